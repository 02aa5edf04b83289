/*
 * Holds one receiver's certificate code as a DBFlow row, checks that the code is made of
 * dash-separated three-digit groups, and looks rows up by receiver. getError validates the code
 * and returns an Android string resource id, or null when the code passes. The static queries read
 * rows through the column properties of Certificate_Table. Equality and hashing use only the code
 * text, so rows for different receivers with the same code compare equal.
 */
package it.evviria.data.tables.receivers;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import it.evviria.data.R;

import java.util.List;

public class Certificate extends BaseModel {

    Certificate(){
    }

    public Certificate(String certificate){
        this.certificateValue = certificate;
    }

    /**
     * Package-private so the table adapter can read it and write back the key SQLite assigns on
     * insert; it is 0 until the row is saved.
     */
    long localId;

    /**
     * Nullable: it stays null until set and is then stored as SQL NULL.
     */
    private Long serverId;

    private long receiverLocalId;

    private String certificateValue;

    private String name;

    public Long getServerId() {
        return serverId;
    }

    /**
     * The all-zero code counts as empty; a null code throws NullPointerException here, as in
     * getError, equals and hashCode.
     */
    public boolean isEmpty(){
        return certificateValue.equals("000-000-000");
    }

    /**
     * Returns null for the all-zero code and for a well-formed one. For example, "12-345-678"
     * fails the three-digit check and is incomplete. "999-999-999" parses to 999999999, which is
     * above the limit, so it is invalid. "123-456-789-012" overflows int, so the catch marks it
     * invalid and replaces any earlier incomplete result. split drops trailing empty parts, so
     * "123-456-" has only two parts.
     */
    public Integer getError() {
        Integer error = null;
        if (!certificateValue.equals("000-000-000")) {
            String[] parts = certificateValue.split("-");
            if (parts.length < 3){
                error = R.string.certificate_incomplete;
            } else {
                for (String part : parts) {
                    if (part.length() != 3){
                        error = R.string.certificate_incomplete;
                    }
                }
            }
            try {
                // the numeric value must fit in 28 bits
                error = (error == null && Integer.parseInt(certificateValue.replace("-", ""), 10) > 268435455)
                    ? Integer.valueOf(R.string.certificate_invalid)
                    : error;
            } catch (NumberFormatException e) {
                error = R.string.certificate_invalid;
            }
        }
        return error;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public long getReceiverLocalId() {
        return receiverLocalId;
    }

    public void setReceiverLocalId(long receiverLocalId) {
        this.receiverLocalId = receiverLocalId;
    }

    public String getCertificateValue() {
        return certificateValue;
    }

    public void setCertificateValue(String certificateValue) {
        this.certificateValue = certificateValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }



    public static List<Certificate> getCertificatesForReceiver(long receiverLocalId) {
        return SQLite.select()
            .from(Certificate.class)
            .where(Certificate_Table.receiverLocalId.eq(receiverLocalId))
            .queryList();
    }

    /**
     * Returns null when no row matches both the receiver and the exact code text.
     */
    public static Certificate getCertificate(long receiverLocalId, String certificateValue) {
        return SQLite.select()
            .from(Certificate.class)
            .where(Certificate_Table.receiverLocalId.eq(receiverLocalId))
            .and(Certificate_Table.certificateValue.eq(certificateValue))
            .querySingle();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Certificate that = (Certificate) o;
        // Ignores localId and receiverLocalId, so two saved rows holding the same code are
        // interchangeable as keys in a HashSet or HashMap.
        return this.certificateValue.equals(that.certificateValue);
    }

    @Override
    public int hashCode() {
        return certificateValue.hashCode();
    }

}
