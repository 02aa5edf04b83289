package it.elretra.appoview.libraryt4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import devicestandin.DeviceStandIn;
import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.msg.T4Message;
import it.elretra.appoview.libraryt4.msg.T4Replies;
import it.elretra.appoview.libraryt4.msg.T4Reply;
import it.elretra.appoview.libraryt4.msg.info.T4Info;
import it.elretra.appoview.libraryt4.msg.info.Value.T4MenuEntry;
import it.elretra.appoview.libraryt4.t4.DevicesProfiles;
import it.elretra.appoview.libraryt4.t4.RadioCode;
import it.elretra.appoview.libraryt4.t4.RadioCodingType;
import it.elretra.appoview.libraryt4.t4.RadioQueryMemory;
import it.elretra.appoview.libraryt4.t4.RadioQueryMemoryResult;
import it.elretra.appoview.libraryt4.t4.RadioQueryMemorySet;
import it.elretra.appoview.libraryt4.t4.RadioRemoteType;
import it.elretra.appoview.libraryt4.t4.ReplyStatus;
import it.elretra.appoview.libraryt4.t4.T4AbilitationGroup;
import it.elretra.nice.nhkconnectionlibrary.FactoryProtocol;
import it.elretra.nice.nhkconnectionlibrary.NHKProtocol;
import it.elretra.nice.nhkconnectionlibrary.base.NHKConnection;

/** The T4 library's calls against the device stand-in: the bus scan, a control unit's info, menu and parameters, radio codes. */
@RunWith(RobolectricTestRunner.class)
public class T4OverNHKTest {
    private final DeviceStandIn device = new DeviceStandIn();
    private NHKConnection connection;
    private Manager t4;

    @Before
    public void connect() throws Exception {
        NHKProtocol nhk = FactoryProtocol.create();
        connection = nhk.openConnection(InetAddress.getLoopbackAddress().getHostAddress(), device.start(0), null);
        String pwd = nhk.firstPair(connection, "installer", "app", "gw", "plant", device.setupCode(), "phone", "android", "14", "me", 3000)
                .getCalculatedPairingPassword();
        nhk.connect(connection, "installer", "app", "gw", "plant", pwd, 3000);
        t4 = FactoryManager.fromConnection(connection);
        assertTrue(t4.enableT4Raw(3000));
    }

    @After
    public void close() {
        connection.closeSocket();
        device.stop();
    }

    @Test
    public void scanFindsAControlUnitWhoseMenuAndParametersWork() {
        T4Replies profiles = t4.syncMessage(T4Message.createGET(255, 255, T4Command.STD_PROFILE), 3000, null);
        assertEquals(2, profiles.size());
        assertEquals(4, profiles.get(0).getData()[0]);
        assertEquals(10, profiles.get(1).getData()[0]);
        int a = profiles.get(0).getSource().getAddress(), e = profiles.get(0).getSource().getEndpoint();

        List<T4MenuEntry> menu = new ArrayList<>();
        T4Reply page;
        short seq = 0;
        do {
            page = t4.syncMessage(T4Message.createGET(a, e, T4Command.STD_MENU).setSequence(seq).setData(new short[]{4}), 3000, null).get(0);
            menu.addAll(t4.decompileMenu(page, DevicesProfiles.CONTROLLER));
            seq = page.getSeq();
        } while (!page.isFinish());
        assertTrue(menu.stream().anyMatch(m -> m.getCommandT4() == T4Command.CTRL_PAUSE_TIME));

        T4Info info = t4.decompileInfo(t4.syncMessage(T4Message.createINFO(a, e, T4Command.CTRL_PAUSE_TIME), 3000, null).get(0));
        assertEquals(250, info.getMax());
        T4Message set = T4Message.createSET(a, e, T4Command.CTRL_PAUSE_TIME).setInfo(info).setData(new short[]{45});
        assertEquals(ReplyStatus.NONE, t4.syncMessage(set, 3000, null).get(0).getStatus());
        assertEquals(ReplyStatus.PARAMETERS, t4.syncMessage(set.setData(new short[]{251}), 3000, null).get(0).getStatus());
        T4Message get = T4Message.createGET(a, e, T4Command.CTRL_PAUSE_TIME).setInfo(info);
        assertEquals(45, t4.syncMessage(get, 3000, null).get(0).getData()[0]);
    }

    @Test
    public void aRadioCodeWrittenIsReadBack() {
        RadioCode code = RadioCode.codeFromRaw(0x123456, RadioCodingType.FLO);
        T4Message write = T4Message.createSET(0x0A, 1, T4Command.RADIO_CODEINMEMORY).setInfo(T4Command.RADIO_CODEINMEMORY.getInfo())
                .setData(new RadioQueryMemorySet(-1, code, 2, 7, 0, 0, 0, RadioRemoteType.MONO, new T4AbilitationGroup(1)));
        assertFalse(t4.syncMessage(write, 3000, null).isInError());

        T4Message read = T4Message.createGET(0x0A, 1, T4Command.RADIO_CODEINMEMORY);
        RadioQueryMemoryResult first = new RadioQueryMemoryResult(t4.syncMessage(read.setData(new RadioQueryMemory(0)), 3000, null).get(0), RadioCodingType.FLO);
        assertEquals(0x123456, first.getCode().getCodeRaw());
        assertEquals(2, first.getButton());
        assertTrue(new RadioQueryMemoryResult(t4.syncMessage(read.setData(new RadioQueryMemory(1)), 3000, null).get(0), RadioCodingType.FLO).isVirgin());
    }

    /** The app sends many requests at once (one ASYNC thread each): every one gets its own reply, none is lost or fails. */
    @Test
    public void concurrentRequestsEachGetTheirReply() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(16);
        List<Future<T4Replies>> replies = new ArrayList<>();
        for (int i = 0; i < 480; i++)
            replies.add(pool.submit(() -> t4.syncMessage(T4Message.createGET(1, 1, T4Command.CTRL_PAUSE_TIME), 8000, null)));
        for (Future<T4Replies> reply : replies) assertEquals(1, reply.get().size());
        pool.shutdown();
    }
}
