/*
 * Process-wide cache that keeps the last read value for each ControlUnitMenuCommand. Command
 * responses enter through addToCache, but only when they carry a current value, and get or
 * getSerializedInfo read them back. Each edit method builds the new InfoGetValue for its kind of
 * value (range, indexed vector, list or indexed list). It then passes that value to updateValue,
 * which stores a copy-constructed ReadedValue under the same command. Later reads therefore return
 * the edited value. flush drops every entry by swapping in an empty map, and the private
 * constructor calls it so the map exists before first use.
 */
package it.evviria.connection.helpers.control_units;

import it.elretra.appoview.libraryt4.t4.ListValues;
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse;
import it.evviria.connection.view_utils.t4.FormattedListValue;
import it.evviria.connection.view_utils.t4.InfoGetValue;
import it.evviria.connection.view_utils.t4.ReadedValue;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;

import java.util.HashMap;
import java.util.List;

public class ControlUnitCacheManager {
    private static ControlUnitCacheManager instance;
    private HashMap<ControlUnitMenuCommand, ReadedValue> cachedValues;

    private ControlUnitCacheManager() {
        this.flush();
    }

    public static ControlUnitCacheManager getInstance() {
        // Created on first call; every later call returns the same instance and the same map.
        if (instance == null) instance = new ControlUnitCacheManager();
        return instance;
    }

    public void flush() {
        // A new map replaces the old one, so anything still holding entries from the old map is
        // unaffected.
        cachedValues = new HashMap<>();
    }

    public ReadedValue get(ControlUnitMenuCommand command) {
        return cachedValues.get(command);
    }

    public String getSerializedInfo(ControlUnitMenuCommand command) {
        ReadedValue value = get(command);
        // Returns null both when the command has no entry and when its entry has no raw info
        // string.
        if (value != null && value.getRawInfoData() != null) {
            return value.getRawInfoData();
        }
        return null;
    }

    public void addToCache(T4CommandInfoEventResponse data, String measuremisureUnit, List<FormattedListValue> values) {
        // A response without a current value is ignored, so any earlier entry for that command
        // stays in the cache.
        if (data.getCurrentValue() != null) {
            ReadedValue value = new ReadedValue(data, measuremisureUnit, values);
            value.setRawInfoData(data.getSerializedRawInfo());
            add(data.getControlUnitMenuCommand(), value);
        }
    }

    public void editRangeInCache(ControlUnitMenuCommand command, ReadedValue value, long newValue) {
        // A range edit replaces the whole current value with a fresh InfoGetValue that holds only
        // the new long.
        InfoGetValue infoGetValue = new InfoGetValue();
        infoGetValue.setValueLong(newValue);
        updateValue(command, value, infoGetValue);
    }

    public void editIndexedInCache(ControlUnitMenuCommand command, ReadedValue value, int id, long newValue) {
        // Indexed edits change the InfoGetValue returned by the existing value instead of building
        // a new one. This keeps the other vector entries, and set(id, ...) replaces only the
        // element at id.
        InfoGetValue infoGetValue = value.getCurrentValue();
        infoGetValue.getVectorValues().set(id, newValue);
        updateValue(command, value, infoGetValue);
    }

    public void editListValueInCache(ControlUnitMenuCommand command, ReadedValue value, ListValues newValue) {
        InfoGetValue infoGetValue = new InfoGetValue();
        infoGetValue.setListValue(newValue);
        updateValue(command, value, infoGetValue);
    }

    public void editIndexedListValueInCache(ControlUnitMenuCommand command, ReadedValue value, int id, ListValues newValue) {
        InfoGetValue infoGetValue = value.getCurrentValue();
        infoGetValue.getVectorListValues().set(id, newValue);
        updateValue(command, value, infoGetValue);
    }

    private void add(ControlUnitMenuCommand command, ReadedValue value) {
        cachedValues.put(command, value);
    }

    private void updateValue(ControlUnitMenuCommand command, ReadedValue value, InfoGetValue newCurrentValue) {
        // The replacement is a new ReadedValue built from the old one with only its current value
        // swapped. It overwrites the map entry for the command.
        ReadedValue newValue = new ReadedValue(value);
        newValue.setCurrentValue(newCurrentValue);
        add(command, newValue);
    }
}
