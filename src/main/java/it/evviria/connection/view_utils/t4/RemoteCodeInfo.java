package it.evviria.connection.view_utils.t4;

import it.elretra.appoview.libraryt4.t4.RadioCode;
import it.elretra.appoview.libraryt4.t4.RadioRemoteType;

import kotlin.math.MathKt;

/**
 * Built only through Builder. Any field not set stays 0 or null.
 */
public class RemoteCodeInfo {
    private RadioCode code;
    private int position;
    private int buttonMask;
    private int rnd;
    private int function;
    private RadioRemoteType remoteType;

    /**
     * The builder for RemoteCodeInfo
     */
    public static final class Builder {
        private int position;
        private int buttonMask;
        private int rnd;
        private int function;
        private RadioCode code;
        private RadioRemoteType remoteType;

        /**
         * To set the remote position
         *
         * @param position int
         * @return the builder
         */
        public Builder withPosition(int position) {
            this.position = position;
            return this;
        }

        /**
         * To set the remote button mask
         *
         * @param buttonMask int
         * @return the builder
         */
        public Builder withButtonMask(int buttonMask) {
            this.buttonMask = buttonMask;
            return this;
        }

        /**
         * To set the rnd of the remote
         *
         * @param rnd int
         * @return the builder
         */
        public Builder withRnd(int rnd) {
            this.rnd = rnd;
            return this;
        }

        /**
         * To set the remote function
         *
         * @param function int
         * @return the builder
         */
        public Builder withFunction(int function) {
            this.function = function;
            return this;
        }

        /**
         * To set the remote code
         *
         * @param code RadioCode
         * @return the builder
         */
        public Builder withCode(RadioCode code) {
            this.code = code;
            return this;
        }

        /**
         * To set the remote type
         *
         * @param remoteType RadioRemoteType
         * @return the builder
         */
        public Builder withRemoteType(RadioRemoteType remoteType) {
            this.remoteType = remoteType;
            return this;
        }

        /**
         * To create a new RemoteCodeInfo with the values specified
         *
         * @return the RemoteCodeInfo object created
         */
        public RemoteCodeInfo build() {
            return new RemoteCodeInfo(this);
        }
    }

    private RemoteCodeInfo(Builder builder) {
       // Position goes through setPosition, while the other fields are assigned directly.
       this.setPosition(builder.position);
        buttonMask = builder.buttonMask;
        rnd = builder.rnd;
        function = builder.function;
        code = builder.code;
        remoteType = builder.remoteType;
    }

    public int getPosition() {
        return position;
    }

    public RadioCode getCode() {
        return code;
    }

    public int getButtonMask() {
        return buttonMask;
    }

    /**
     * Rounds log2(buttonMask) plus 3 per n. For example, mask 4 with n = 1 gives 2 + 3 = 5. A mask
     * that is not a power of two rounds, so mask 6 with n = 0 gives 3. A mask of 0 yields
     * Int.MIN_VALUE, and a negative mask gives NaN, which makes roundToInt throw
     * IllegalArgumentException.
     */
    public int getButton(int n) {
        return MathKt.roundToInt(MathKt.log2(buttonMask) + n * 3);
    }

    public int getRnd() {
        return rnd;
    }

    public int getFunction() {
        return function;
    }

    public RadioRemoteType getRemoteType() {
        return remoteType;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
