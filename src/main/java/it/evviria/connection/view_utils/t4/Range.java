/*
 * Describes the allowed span of a numeric T4 value: its minimum, maximum, step, scale and value
 * size, with three flags passed back unchanged. There are no setters, so the fields stay as
 * constructed. The Parcel form writes and reads them in one shared order.
 */
package it.evviria.connection.view_utils.t4;

import android.os.Parcel;
import android.os.Parcelable;

public class Range implements Parcelable {

    private final int min;
    /**
     * max and scale are long while min and step are int, so a maximum can exceed what an int
     * holds.
     */
    private final long max;
    private final int step;
    private final long scale;
    private int valueSize;
    private boolean isDivider;
    private boolean isMultiplier;
    private boolean isPosition;

    /**
     * The parameters take valueSize before scale, unlike the field order, so positional callers
     * must follow this list.
     */
    public Range(int min, long max, int step, int valueSize, long scale, boolean isDivider, boolean isMultiplier, boolean isPosition) {
        this.min = min;
        this.max = max;
        this.step = step;
        this.valueSize = valueSize;
        this.scale = scale;
        this.isDivider = isDivider;
        this.isMultiplier = isMultiplier;
        this.isPosition = isPosition;
    }

    public int getMin() {
        return min;
    }

    public long getMax() {
        return max;
    }

    public int getStep() {
        return step;
    }

    public long getScale() {
        return scale;
    }

    public int getValueSize() {
        return this.valueSize;
    }

    public boolean isDivider() {
        return isDivider;
    }

    public boolean isMultiplier() {
        return isMultiplier;
    }

    public boolean isPosition() {
        return isPosition;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.min);
        dest.writeLong(this.max);
        dest.writeInt(this.step);
        dest.writeLong(this.scale);
        dest.writeByte(this.isDivider ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMultiplier ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPosition ? (byte) 1 : (byte) 0);
        // valueSize is written last here and read last in the parcel constructor; the two orders
        // must stay in step or every later field is misread.
        dest.writeInt(this.valueSize);
    }

    protected Range(Parcel in) {
        this.min = in.readInt();
        this.max = in.readLong();
        this.step = in.readInt();
        this.scale = in.readLong();
        this.isDivider = in.readByte() != 0;
        this.isMultiplier = in.readByte() != 0;
        this.isPosition = in.readByte() != 0;
        this.valueSize = in.readInt();
    }

    public static final Parcelable.Creator<Range> CREATOR = new Parcelable.Creator<Range>() {
        @Override
        public Range createFromParcel(Parcel source) {
            return new Range(source);
        }

        @Override
        public Range[] newArray(int size) {
            return new Range[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
