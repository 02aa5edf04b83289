package it.evviria.commons.listeners;

/**
 * Presses of the manual movement controls: increment opens, decrement closes, the stop calls come
 * when the button is released.
 */
public interface ManualQuoteControlListener {

    interface SingleEngineClickListener {
        void increment1();

        void decrement1();

        void stopIncrement();

        void stopDecrement();

        void reverse(boolean reversed);
    }

    interface DoubleEngineClickListener {
        void increment1();

        void decrement1();

        void increment2();

        void decrement2();

        void stopIncrement();

        void stopDecrement();

        void reverse(boolean reversed);
    }
}
