/*
 * Groups the optional child elements of a configuration value, each read and written by Simple XML
 * under the element name given in its annotation. Every element is optional, so any subset may be
 * present, and absent ones stay null. Values are typed through the nested PEElements types, with
 * RemoteModelId the only bare Integer. Fields are protected and have no accessors, so code reaches
 * them only from this package or from a subclass.
 */
package it.nice.proviewlibrary.xml.element;

import it.nice.proviewlibrary.xml.element.PEElements.*;

import org.simpleframework.xml.Element;

public class PEConfigValue {

    @Element(name = "AlteraKey", required = false)
    protected PWStringText alteraKey;
    @Element(name = "CardType", required = false)
    protected PWEnumCardTypesText cardType;
    @Element(name = "Priority", required = false)
    protected PWLongText priority;
    @Element(name = "CheckRND", required = false)
    protected PWBooleanText checkRND;
    @Element(name = "TxRND", required = false)
    protected PWBooleanText txRND;
    @Element(name = "RNDWindow", required = false)
    protected PWIntegerText rndWindow;
    @Element(name = "CertifCnt", required = false)
    protected PWLongText certifCnt;
    /**
     * Unlike the other fields, this one is a bare Integer, so its element text is parsed straight
     * to a number without a PEElements type around it.
     */
    @Element(name = "RemoteModelId", required = false)
    protected Integer remoteModelId;
    @Element(name = "MemoryLock", required = false)
    protected PWBooleanText memoryLock;
    @Element(name = "MemorySize", required = false)
    protected PWIntegerText memorySize;
    @Element(name = "DisabledCombinations", required = false)
    protected PWIntegerText disabledCombinations;
    @Element(name = "CopyDiffModels", required = false)
    protected PWBooleanText copyDiffModels;
    @Element(name = "Encoding", required = false)
    protected PWStringText encoding;
    @Element(name = "FwVersion", required = false)
    protected PWStringText fwVersion;
    @Element(name = "Status", required = false)
    protected PWEnumStatusText status;
    @Element(name = "Password", required = false)
    protected PWStringText password;
    @Element(name = "SupportedCodes", required = false)
    protected PWIntegerText supportedCodes;
    /**
     * isNew and newID start lower-case in the XML. The annotation names must match the document
     * exactly, whatever the field names are.
     */
    @Element(name = "isNew", required = false)
    protected PWBooleanText isNew;
    @Element(name = "newID", required = false)
    protected PWLongText newId;
    @Element(name = "OriginalCode", required = false)
    protected PWBooleanText originalCode;
    /**
     * Ch1 and Ch2 are channel-type enum elements here, unlike the Boolean Ch1 and Ch2 attributes
     * of PECode.
     */
    @Element(name = "Ch1", required = false)
    protected PWEnumChannelsTypeText ch1;
    @Element(name = "Ch2", required = false)
    protected PWEnumChannelsTypeText ch2;
    @Element(name = "Timer1", required = false)
    protected PWLongText timer1;
    @Element(name = "Timer2", required = false)
    protected PWLongText timer2;
    /**
     * The OperaKey and PLN2PKey elements share their names with elements in PEDevice, where they
     * are held as plain Strings.
     */
    @Element(name = "OperaKey1", required = false)
    protected PWStringText operaKey1;
    @Element(name = "OperaKey2", required = false)
    protected PWStringText operaKey2;
    @Element(name = "OperaKey3", required = false)
    protected PWStringText operaKey3;
    /**
     * Field names such as pln2pKey1 differ in case from the element names; only the annotation
     * name affects the XML.
     */
    @Element(name = "PLN2PKey1", required = false)
    protected PWStringText pln2pKey1;
    @Element(name = "PLN2PKey2", required = false)
    protected PWStringText pln2pKey2;
    @Element(name = "PLN2PKey3", required = false)
    protected PWStringText pln2pKey3;
    @Element(name = "AccessMode", required = false)
    protected PWEnumAccessModesText accessMode;
    @Element(name = "KeypadProgPwd", required = false)
    protected PWLongText keypadProgPwd;
    @Element(name = "Copy", required = false)
    protected PWBooleanText copy;
    @Element(name = "FrameNumber", required = false)
    protected PWLongText frameNumber;
    @Element(name = "KeypadProgMode", required = false)
    protected PWStringText keypadProgMode;
    @Element(name = "Synchronism", required = false)
    protected PWBooleanText synchronism;
    @Element(name = "Repeater", required = false)
    protected PWBooleanText repeater;

}
