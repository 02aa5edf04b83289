/*
 * Abstract base that keeps the shared T4 manager for subclasses, whose execute sends messages and
 * returns a T4BaseResponse.
 */
package it.evviria.connection.t4procedures;

import it.elretra.appoview.libraryt4.Manager;
import it.evviria.connection.events.t4.responses.T4BaseResponse;

public abstract class BaseT4Procedure {
    protected final Manager t4Manager;

    public BaseT4Procedure(Manager t4Manager) {
        this.t4Manager = t4Manager;
    }

    public abstract T4BaseResponse execute();
}
