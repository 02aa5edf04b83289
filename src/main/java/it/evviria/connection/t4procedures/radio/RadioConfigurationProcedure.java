/*
 * Reads or changes a single flag in a radio receiver's configuration and returns a
 * RadioConfigurationResponse holding the flag's state or an error code. executeGet sends one GET
 * of the RADIO_CFG block. executeSet does a read-modify-write: it fetches the whole block, changes
 * one flag on it and sends it back with SET, so the other flags keep the values just read. Both
 * entry points create a fresh response for the listeners to write into. executeSet depends on
 * getConfiguration leaving the fetched block in the configuration field.
 */
package it.evviria.connection.t4procedures.radio;

import it.elretra.appoview.libraryt4.Manager;
import it.elretra.appoview.libraryt4.listeners.T4ResponseListener;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4ErrorCodes;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.t4.RadioConfiguration;
import it.elretra.appoview.libraryt4.t4.RadioConfigurationFlag;
import it.elretra.appoview.libraryt4.xml.element.T4Error;
import it.evviria.connection.Constants;
import it.evviria.connection.events.radio.responses.RadioConfigurationResponse;

import java.util.List;

import timber.log.Timber;

public class RadioConfigurationProcedure {

    private Manager t4Manager;
    private int address;
    private int endpoint;
    private RadioConfigurationResponse response;
    private RadioConfiguration configuration;

    public RadioConfigurationProcedure(Manager t4Manager, int address, int endpoint) {
        this.t4Manager = t4Manager;
        this.address = address;
        this.endpoint = endpoint;
    }

    public RadioConfigurationResponse executeGet(final RadioConfigurationFlag flag) {
        response = new RadioConfigurationResponse();
        getConfiguration(flag);
        return response;
    }

    public RadioConfigurationResponse executeSet(final RadioConfigurationFlag flag, final boolean flagValue) {
        response = new RadioConfigurationResponse();
        // Cleared first so that a block kept from an earlier call on this instance is not sent
        // back when this GET returns no reply.
        configuration = null;
        getConfiguration(flag);

        // On a GET error, or a GET with no replies, the SET is skipped, since the configuration
        // would be missing.
        if(!response.hasError() && configuration != null){
            setConfiguration(flag, flagValue);
        }

        return response;
    }

    /**
     * The result reaches callers through the configuration field and the response; the callers
     * here ignore the return value. When several replies arrive, each is parsed, and the last one
     * is kept and reported.
     */
    private RadioConfiguration getConfiguration(final RadioConfigurationFlag flag) {

        T4Message get = T4Message.createGET(address, endpoint, T4Command.RADIO_CFG);

        get.setInfo(T4Command.RADIO_CFG.getInfo());
        t4Manager.syncMessage(get, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override public void manageResponse(List<T4Reply> list) {
                for (T4Reply reply : list) {
                    configuration = new RadioConfiguration(reply);
                    response.setStateForFlag(flag, configuration.isFlag(flag));
                }
            }

            @Override public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {
                Timber.e("Error GET:" + t4ErrorCodes + t4Error);
                response.setErrorCode(t4ErrorCodes);
            }
        });
        return configuration;
    }

    private void setConfiguration(final RadioConfigurationFlag flag, final boolean flagValue) {
        T4Message req = T4Message.createSET(address, endpoint, T4Command.RADIO_CFG);
        // radioCfg is the same object as configuration, so setFlag changes the stored block in
        // place. The SET therefore carries every flag from the GET with only this one changed.
        RadioConfiguration radioCfg = configuration;

        radioCfg.setFlag(flag, flagValue);
        req.setInfo(T4Command.RADIO_CFG.getInfo());

        req.setData(radioCfg);

        t4Manager.syncMessage(req, Constants.T4_TIMEOUT, new T4ResponseListener() {
            @Override public void manageResponse(List<T4Reply> list) {
                for (T4Reply reply : list) {
                    Timber.i("SET OK:" + flag + " " + flagValue);
                    // The response is updated to the requested value only once the device has
                    // replied. On error it keeps the state read by the GET, plus the error code.
                    response.setStateForFlag(flag, flagValue);
                }
            }

            @Override public void onError(T4ErrorCodes t4ErrorCodes, T4Error t4Error) {
                Timber.e("Error SET:" + t4ErrorCodes + t4Error);
                response.setErrorCode(t4ErrorCodes);
            }
        });
    }
}
