/*
 * Gathers everything a screen needs about one T4 command value: its data format, current value,
 * allowed range, unit text, labelled list choices, function type and response type, plus the raw
 * info and get strings. It is built from a T4CommandInfoEventResponse, from explicit parts, or as
 * a copy, and it can be sent in a Parcel. Only the current value and the raw strings can be
 * changed afterwards.
 */
package it.evviria.connection.view_utils.t4;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import it.elretra.appoview.libraryt4.t4.DataFormat;
import it.elretra.appoview.libraryt4.t4.FunctionType;
import it.elretra.appoview.libraryt4.t4.ListValues;
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse;
import it.evviria.connection.events.t4.responses.T4CommandInfoEventResponse.ResponseType;

import java.util.ArrayList;
import java.util.List;

public class ReadedValue implements Parcelable {

    /**
     * Only the copy constructor fills these; the other constructors leave them null until the
     * setters run.
     */
    private String rawInfoData;
    private String rawGetData;

    private final DataFormat dataFormat;
    private InfoGetValue currentValue;
    private final Range range;
    private final String unit;
    private final List<FormattedListValue> values;
    private final FunctionType functionType;
    private final ResponseType responseType;

    /**
     * Copies the current value into a new InfoGetValue so that setters on the clone's value do not
     * reach the original; the range, list choices and other references stay shared. toClone's
     * current value must not be null, since the InfoGetValue copy constructor reads its fields.
     */
    public ReadedValue(ReadedValue toClone) {
        this.rawInfoData = toClone.rawInfoData;
        this.rawGetData = toClone.rawGetData;

        this.dataFormat = toClone.dataFormat;
        this.currentValue = new InfoGetValue(toClone.currentValue);
        this.range = toClone.range;
        this.unit = toClone.unit;
        this.values = toClone.values;
        this.functionType = toClone.functionType;
        this.responseType = toClone.responseType;
    }

    /**
     * T4ResourcesUtils produces the unit text and the labelled choices from the response's data
     * format and the context; the other fields come straight from the response and its info.
     */
    public ReadedValue(T4CommandInfoEventResponse response, Context context) {
        String formattedUnit = T4ResourcesUtils.getUnitString(response.getInfo().getDataFormat());
        List<FormattedListValue> formattedValues = T4ResourcesUtils.getFormattedValues(response, context);
        dataFormat = response.getInfo().getDataFormat();
        currentValue = response.getCurrentValue();
        range = response.getRange();
        unit = formattedUnit;
        values = formattedValues;
        functionType = response.getInfo().getFunctionType();
        responseType = response.getResponseType();
    }

    /**
     * Works like the context-based constructor, but the caller supplies the unit and the choices,
     * so no resources are looked up.
     */
    public ReadedValue(T4CommandInfoEventResponse response, String unit, List<FormattedListValue> values) {
        dataFormat = response.getInfo().getDataFormat();
        currentValue = response.getCurrentValue();
        range = response.getRange();
        this.unit = unit;
        this.values = values;
        functionType = response.getInfo().getFunctionType();
        responseType = response.getResponseType();
    }

    public ReadedValue(DataFormat dataFormat, InfoGetValue currentValue, Range range, String unit, List<FormattedListValue> values, FunctionType functionType, ResponseType responseType) {
        this.dataFormat = dataFormat;
        this.currentValue = currentValue;
        this.range = range;
        this.unit = unit;
        this.values = values;
        this.functionType = functionType;
        this.responseType = responseType;
    }

    public DataFormat getDataFormat() {
        return dataFormat;
    }

    public InfoGetValue getCurrentValue() {
        return currentValue;
    }

    /**
     * Replaces the reference only; the previous InfoGetValue is neither copied nor changed.
     */
    public void setCurrentValue(InfoGetValue value) {
        this.currentValue = value;
    }

    public Range getRange() {
        return range;
    }

    public String getUnit() {
        return unit;
    }

    public List<FormattedListValue> getValues() {
        return values;
    }

    /**
     * Unwraps the list choice from each labelled value in order; an empty choice list gives an
     * empty result and a null one throws.
     */
    public List<ListValues> getOriginalListValues() {
        List<ListValues> formattedValues = new ArrayList<>();
        for (FormattedListValue formattedListValue : values) {
            formattedValues.add(formattedListValue.getInfoGetValue().getListValue());
        }
        return formattedValues;
    }

    public void setRawGetData(String rawGetData) {
        this.rawGetData = rawGetData;
    }

    public String getRawGetData() {
        return rawGetData;
    }

    public void setRawInfoData(String rawInfoData) {
        this.rawInfoData = rawInfoData;
    }

    public String getRawInfoData() {
        return rawInfoData;
    }

    public FunctionType getFunctionType() {
        return functionType;
    }

    public ResponseType getResponseType() {
        return responseType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.rawInfoData);
        dest.writeString(this.rawGetData);
        // Enums are written as ordinals with -1 for null, so the constant order of DataFormat,
        // FunctionType and ResponseType must be the same wherever the parcel is read.
        dest.writeInt(this.dataFormat == null ? -1 : this.dataFormat.ordinal());
        dest.writeParcelable(this.currentValue, flags);
        dest.writeParcelable(this.range, flags);
        dest.writeString(this.unit);
        dest.writeList(this.values);
        dest.writeInt(this.functionType == null ? -1 : this.functionType.ordinal());
        dest.writeInt(this.responseType == null ? -1 : this.responseType.ordinal());
    }

    protected ReadedValue(Parcel in) {
        this.rawInfoData = in.readString();
        this.rawGetData = in.readString();
        int tmpDataFormat = in.readInt();
        // The stored ordinal indexes values(), e.g. 2 picks the third constant; -1 restores null.
        this.dataFormat = tmpDataFormat == -1 ? null : DataFormat.values()[tmpDataFormat];
        this.currentValue = in.readParcelable(InfoGetValue.class.getClassLoader());
        this.range = in.readParcelable(Range.class.getClassLoader());
        this.unit = in.readString();
        this.values = new ArrayList<>();
        in.readList(this.values, FormattedListValue.class.getClassLoader());
        int tmpFunctionType = in.readInt();
        this.functionType = tmpFunctionType == -1 ? null : FunctionType.values()[tmpFunctionType];
        int tmpResponseType = in.readInt();
        this.responseType = tmpResponseType == -1 ? null : ResponseType.values()[tmpResponseType];
    }

    public static final Parcelable.Creator<ReadedValue> CREATOR = new Parcelable.Creator<ReadedValue>() {
        @Override
        public ReadedValue createFromParcel(Parcel source) {
            return new ReadedValue(source);
        }

        @Override
        public ReadedValue[] newArray(int size) {
            return new ReadedValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
