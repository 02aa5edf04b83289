package it.elretra.appoview.libraryt4.msg.event;

/**
 * A movement in progress (EVT_MOVE_IN_PROGRESS): data[0] is the moving state, as in EvtChangeState.
 */
public class EvtMoveInProgress implements T4EventDetail {
    private final EvtChangeState state;

    private EvtMoveInProgress(EvtChangeState state) {
        this.state = state;
    }

    /**
     * Null for empty data.
     */
    public static EvtMoveInProgress create(short[] data) {
        if (data == null || data.length < 1)
            return null;
        return new EvtMoveInProgress(EvtChangeState.valueOf(data[0]));
    }

    @Override
    public String getDescription() {
        return state.getDescription();
    }
}
