/*
 * Holds one value read from a T4 command in whichever shape it takes: a number, a list choice, a
 * vector of numbers or choices, or a string, plus an optional list index. Callers set the field
 * that matches the response and leave the rest null. equals and hashCode cover every field. The
 * object can be copied or sent in a Parcel, where the write order and the read order must match
 * field for field.
 */
package it.evviria.connection.view_utils.t4;

import android.os.Parcel;
import android.os.Parcelable;

import it.elretra.appoview.libraryt4.t4.ListValues;

import java.util.ArrayList;
import java.util.List;

public class InfoGetValue implements Parcelable {


    /**
     * Boxed so it is null until setValueLong is called; after that the getter never returns null.
     */
    private Long valueInt;
    private ListValues listValue;
    private List<Long> vectorValues;
    private String valueString;
    private List<ListValues> vectorListValues;
    private boolean useIndexForLists;
    /**
     * Stored as long but handed out as int by getIndexForLists.
     */
    private long indexForLists;

    /**
     * Shallow copy: the two lists and the list value are shared with the original, so changing a
     * list through one object shows in both, while setters on the copy leave the original alone.
     */
    public InfoGetValue(InfoGetValue ori) {
        this.valueInt = ori.valueInt;
        this.listValue = ori.listValue;
        this.vectorValues = ori.vectorValues;
        this.valueString = ori.valueString;
        this.vectorListValues = ori.vectorListValues;
        this.useIndexForLists = ori.useIndexForLists;
        this.indexForLists = ori.indexForLists;
    }

    public InfoGetValue() {
    }

    public Long getValueLong() {
        return valueInt;
    }

    public void setValueLong(long valueInt) {
        this.valueInt = valueInt;
    }

    public void setVectorValues(List<Long> vectorValues) {
        this.vectorValues = vectorValues;
    }

    public ListValues getListValue() {
        return listValue;
    }

    public void setListValue(ListValues listValue) {
        this.listValue = listValue;
    }

    public List<Long> getVectorValues() {
        return vectorValues;
    }

    public void setValueString(String valueString) {
        this.valueString = valueString;
    }

    public String getValueString() {
        return valueString;
    }

    public void setVectorListValues(List<ListValues> vectorListValues) {
        this.vectorListValues = vectorListValues;
    }

    public List<ListValues> getVectorListValues() {
        return vectorListValues;
    }

    public void useIndex(boolean useIndexForLists) {
        this.useIndexForLists = useIndexForLists;
    }

    public boolean isUseIndexForLists() {
        return useIndexForLists;
    }

    public void setIndexForLists(long indexForLists) {
        this.indexForLists = indexForLists;
    }

    /**
     * The narrowing cast keeps the low 32 bits, e.g. a stored 4294967297 comes back as 1.
     */
    public int getIndexForLists() {
        return (int) this.indexForLists;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the Long so a null survives the trip; each write below must keep the
        // same order in which the parcel constructor reads.
        dest.writeValue(this.valueInt);
        dest.writeSerializable(this.listValue);
        dest.writeList(this.vectorValues);
        dest.writeString(this.valueString);
        dest.writeList(this.vectorListValues);
        dest.writeByte(this.useIndexForLists ? (byte) 1 : (byte) 0);
        dest.writeLong(this.indexForLists);
    }

    protected InfoGetValue(Parcel in) {
        this.valueInt = (Long) in.readValue(Long.class.getClassLoader());
        this.listValue = (ListValues) in.readSerializable();
        // Lists are read into new ArrayLists, so after a round trip they are never null even if
        // they were null when written; equals treats null and empty as different.
        this.vectorValues = new ArrayList<Long>();
        in.readList(this.vectorValues, Long.class.getClassLoader());
        this.valueString = in.readString();
        this.vectorListValues = new ArrayList<ListValues>();
        in.readList(this.vectorListValues, ListValues.class.getClassLoader());
        this.useIndexForLists = in.readByte() != 0;
        this.indexForLists = in.readLong();
    }

    public static final Parcelable.Creator<InfoGetValue> CREATOR = new Parcelable.Creator<InfoGetValue>() {
        @Override
        public InfoGetValue createFromParcel(Parcel source) {
            return new InfoGetValue(source);
        }

        @Override
        public InfoGetValue[] newArray(int size) {
            return new InfoGetValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InfoGetValue value = (InfoGetValue) o;

        // The cheap primitive fields are compared first; the object fields follow with null-safe
        // checks, where two nulls count as equal.
        if (useIndexForLists != value.useIndexForLists) return false;
        if (indexForLists != value.indexForLists) return false;
        if (valueInt != null ? !valueInt.equals(value.valueInt) : value.valueInt != null)
            return false;
        if (listValue != null ? !listValue.equals(value.listValue) : value.listValue != null)
            return false;
        if (vectorValues != null ? !vectorValues.equals(value.vectorValues) : value.vectorValues != null)
            return false;
        if (valueString != null ? !valueString.equals(value.valueString) : value.valueString != null)
            return false;
        return vectorListValues != null ? vectorListValues.equals(value.vectorListValues) : value.vectorListValues == null;
    }

    @Override
    public int hashCode() {
        int result = valueInt != null ? valueInt.hashCode() : 0;
        result = 31 * result + (listValue != null ? listValue.hashCode() : 0);
        result = 31 * result + (vectorValues != null ? vectorValues.hashCode() : 0);
        result = 31 * result + (valueString != null ? valueString.hashCode() : 0);
        result = 31 * result + (vectorListValues != null ? vectorListValues.hashCode() : 0);
        result = 31 * result + (useIndexForLists ? 1 : 0);
        // Folds the 64-bit index into 32 bits by xoring its halves, as Long.hashCode does, e.g. an
        // index of 5 contributes 5.
        result = 31 * result + (int) (indexForLists ^ (indexForLists >>> 32));
        return result;
    }
}
