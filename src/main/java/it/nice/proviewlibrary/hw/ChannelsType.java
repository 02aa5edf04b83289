/*
 * Channel behaviours; Configurations uses this enum as the type of CH_1 and CH_2.
 */
package it.nice.proviewlibrary.hw;

public enum ChannelsType {
    monostable,
    bistable,
    timer,
    antiTheft,
    stepStep,
    open,
    close,
    partialOpen,
    stop,
    stepStepLight
}
