/*
 * Describes a request that sets a list-type value for a control unit menu command, built step by
 * step through the nested Builder. The builder takes the required address and endpoint in its
 * constructor. The data format, index, command and value are optional and stay null unless their
 * with-methods are called. build() passes the builder to the private constructor, which copies
 * each field across.
 */
package it.evviria.connection.events.t4.requests;

import it.elretra.appoview.libraryt4.t4.DataFormat;
import it.elretra.appoview.libraryt4.t4.ListValues;
import it.evviria.connection.events.BaseNHKBusRequest;
import it.evviria.data.tables.control_units.ControlUnitMenuCommand;

public class T4SetListValueRequest extends BaseNHKBusRequest {
    private DataFormat dataFormat;
    /**
     * Boxed, so a request without an index differs from index 0; it is null when withIndex is
     * never called or is called with null.
     */
    private Integer index;
    private final int address;
    private final int endpoint;
    private ControlUnitMenuCommand command;
    private ListValues value;

    private T4SetListValueRequest(Builder builder) {
        this.dataFormat = builder.dataFormat;
        this.index = builder.index;
        this.address = builder.address;
        this.endpoint = builder.endpoint;
        this.command = builder.command;
        this.value = builder.value;
    }

    public int getAddress() {
        return address;
    }

    public int getEndpoint() {
        return endpoint;
    }

    public ControlUnitMenuCommand getCommand() {
        return command;
    }

    public ListValues getValue() {
        return value;
    }

    public DataFormat getDataFormat() {
        return dataFormat;
    }

    public Integer getIndex() {
        return index;
    }


    public static final class Builder {
        private DataFormat dataFormat;
        private Integer index;
        private final int address;
        private final int endpoint;
        private ControlUnitMenuCommand command;
        private ListValues value;

        public Builder(int address, int endpoint) {
            this.address = address;
            this.endpoint = endpoint;
        }

        public Builder withDataFormat(DataFormat dataFormat) {
            this.dataFormat = dataFormat;
            return this;
        }

        public Builder withIndex(Integer index) {
            this.index = index;
            return this;
        }

        public Builder withCommand(ControlUnitMenuCommand command) {
            this.command = command;
            return this;
        }

        public Builder withValue(ListValues value) {
            this.value = value;
            return this;
        }

        /**
         * Each call makes a new request from the builder's current fields, so one builder can
         * yield several requests, and later with-calls leave requests already built unchanged.
         */
        public T4SetListValueRequest build() {
            return new T4SetListValueRequest(this);
        }
    }

}
