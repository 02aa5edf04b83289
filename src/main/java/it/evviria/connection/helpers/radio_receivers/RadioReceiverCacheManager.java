/*
 * Keeps, as one process-wide instance, the original values of a receiver next to the user's
 * pending edits, so the app can tell what has changed. Each T4Command maps to a pair of original
 * and edited values. The radio configuration is kept as an original plus a separate copy that
 * takes the edits. isUpdated reports a change when configuration flags differ, when a command's
 * edited value differs from its original, or when remote triads are queued. flushData creates the
 * command map, so it must run before the per-command methods; setUpdatedConfigurationAsOriginal
 * makes the edits the new baseline, and resetSettings discards them.
 */
package it.evviria.connection.helpers.radio_receivers;

import androidx.core.util.Pair;

import it.elretra.appoview.libraryt4.msg.T4Command;
import it.elretra.appoview.libraryt4.t4.RadioConfiguration;
import it.elretra.appoview.libraryt4.t4.RadioConfigurationFlag;
import it.evviria.connection.view_utils.t4.ReadedValue;
import it.evviria.connection.view_utils.t4.RemotesTriad;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import timber.log.Timber;

public class RadioReceiverCacheManager {

    private static RadioReceiverCacheManager instance;
    /**
     * Per command, first is the value as read and second is the pending edit, which stays null
     * until setUpdatedData is called.
     */
    private HashMap<T4Command, Pair<ReadedValue, ReadedValue>> cachedData;
    private RadioConfiguration updatedRadioConfiguration;
    private RadioConfiguration originalRadioConfiguration;
    private ArrayList<RemotesTriad> remotes;
    private boolean orignalKeys;

    private RadioReceiverCacheManager() {
        orignalKeys=true;
        remotes = new ArrayList<>();

    }

    /**
     * Lazily creates the single instance, without synchronization.
     */
    public static RadioReceiverCacheManager getInstance() {
        if (instance == null) {
            instance = new RadioReceiverCacheManager();
        }
        return instance;
    }

    public boolean isUpdated() {
        return isUpdatedConfiguration() || !getAllUpdatedValues().isEmpty() || isRemotesToSync();
    }

    public boolean hasData() {
        // Data counts as present only when the command map has entries and an original
        // configuration has been set.
        return !(cachedData.isEmpty() || originalRadioConfiguration == null);
    }

    public void flushData() {
        cachedData = new HashMap<>();
        remotes = new ArrayList<>();
        updatedRadioConfiguration = null;
        originalRadioConfiguration = null;
    }

    public void setOriginalData(T4Command command, ReadedValue value) {
        // Storing a fresh pair drops any pending edit for the command, because second goes back to
        // null.
        cachedData.put(command, new Pair<ReadedValue, ReadedValue>(value, null));
    }

    public ReadedValue getOriginalData(T4Command command) {
        ReadedValue val = null;
        if (cachedData.containsKey(command) && cachedData.get(command) != null) {
            val = cachedData.get(command).first;
        }
        return val;
    }

    public boolean containsData(T4Command command) {
        return cachedData.containsKey(command);
    }

    public void setUpdatedData(T4Command command, ReadedValue value) {
        // Keeps the current original as first; for a command that was never stored, first is null.
        cachedData.put(command, new Pair<>(getOriginalData(command), value));

    }

    public HashMap<T4Command, ReadedValue> getAllUpdatedValues() {
        HashMap<T4Command, ReadedValue> map = new HashMap<>();
        HashMap<T4Command, Pair<ReadedValue, ReadedValue>> data = cachedData;
        if (data != null) {
            for (T4Command k : data.keySet()) {
                Pair<ReadedValue, ReadedValue> pair = data.get(k);
                // An edit counts only when its current value differs from the original, so setting
                // a value back to what was read removes it from the result; e.g. original 5 with
                // edit 5 is left out, while edit 7 is returned.
                if (pair != null && pair.second != null && !pair.second.getCurrentValue().equals(pair.first.getCurrentValue())) {
                    map.put(k, pair.second);
                }
            }
        }
        return map;
    }

    public ReadedValue getUpdatedData(T4Command command) {
        // The command must already be in the map; second is null when no edit was made.
        return cachedData.get(command).second;
    }

    public void setOriginalRadioConfiguration(RadioConfiguration configuration) {
        originalRadioConfiguration = configuration;
        // Edits go to a flag-by-flag copy, so changing them leaves the original untouched and
        // isUpdatedConfiguration can compare the two.
        updatedRadioConfiguration = getCopiedConfiguration (configuration);
        printConfigurations();
    }

    public void updateConfiguration(RadioConfigurationFlag flag, boolean value) {
        // Requires setOriginalRadioConfiguration to have run first, since the copy is created
        // there.
        updatedRadioConfiguration.setFlag(flag, value);
    }

    public RadioConfiguration getUpdatedConfiguration() {
        return updatedRadioConfiguration;
    }

    /**
     * Compares the raw values element by element; with no copy yet, nothing counts as edited.
     */
    public boolean isUpdatedConfiguration() {
      if(updatedRadioConfiguration!=null)
          return !Arrays.equals(updatedRadioConfiguration.getValue(),originalRadioConfiguration.getValue());
      else return false;
    }

    public void setUpdatedConfigurationAsOriginal(){
        // A fresh copy again, so later edits to the updated configuration do not reach the new
        // baseline.
        originalRadioConfiguration =getCopiedConfiguration(updatedRadioConfiguration);
        HashMap<T4Command, Pair<ReadedValue, ReadedValue>> data = cachedData;
            for (T4Command k : data.keySet()) {
                Pair<ReadedValue, ReadedValue> pair = data.get(k);
                if (pair.second != null ) {
                    ReadedValue value = pair.second;
                    // Replaces the pair with (edit, null), which makes the edit the new original
                    // and clears it as pending.
                    setOriginalData(k,value);
                }
            }
        printConfigurations();
    }

    public void resetSettings(){
        updatedRadioConfiguration =new RadioConfiguration();
        HashMap<T4Command, Pair<ReadedValue, ReadedValue>> data = cachedData;
        for (T4Command k : data.keySet()) {
            Pair<ReadedValue, ReadedValue> pair = data.get(k);
            if (pair.second != null  ) {
                ReadedValue value = pair.first;
                // Setting the edit equal to the original makes getAllUpdatedValues skip the
                // command, since the two values now match.
                setUpdatedData(k,value);
            }
        }
    }

    public boolean isRemotesToSync() {
        return !remotes.isEmpty();
    }

    public void addRemoteTriad(RemotesTriad triad) {
        remotes.add(triad);
    }
    public ArrayList<RemotesTriad>  getRemotesTriad() {
        return remotes;
    }

    public void flushRemotes() {
         remotes.clear();
    }

    private void removeData(T4Command command) {
        cachedData.remove(command);
    }

    private RadioConfiguration getCopiedConfiguration (RadioConfiguration configuration){
        RadioConfiguration configurationCopy=new RadioConfiguration();
        for(RadioConfigurationFlag flag:RadioConfigurationFlag.values()){
            // The return value of setFlag is kept, so the copy is built from whatever each call
            // returns.
            configurationCopy=configurationCopy.setFlag(flag,configuration.isFlag(flag));
        }
        return configurationCopy;
    }
    private void printConfigurations(){
        for(RadioConfigurationFlag flag:RadioConfigurationFlag.values()){
            Timber.i("Flag:%1$s, Original:%2$b - Updated:%3$b",flag.name(),originalRadioConfiguration.isFlag(flag),updatedRadioConfiguration.isFlag(flag));
        }
    }

    public boolean getOrignalKeys() {
        return orignalKeys;
    }

    public void setOrignalKeys(boolean orignalKeys) {
        this.orignalKeys = orignalKeys;
    }
}
