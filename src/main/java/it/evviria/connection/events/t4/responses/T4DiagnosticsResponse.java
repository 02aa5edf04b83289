/*
 * Pairs a T4Info with a list of diagnostic parameters; both are plain settable fields, and the
 * inherited error code marks failure.
 */
package it.evviria.connection.events.t4.responses;

import it.elretra.appoview.libraryt4.msg.info.T4Info;
import it.evviria.connection.view_utils.t4.DiagnosticParameter;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class T4DiagnosticsResponse extends T4BaseResponse {
    private T4Info info;
    private List<DiagnosticParameter> diagnostics;
}
