package it.evviria.data.tables.remotes;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import it.evviria.data.tables.querymodels.ButtonsQuery;

import java.io.Serializable;
import java.util.List;

/**
 * Remote control model read from the local database. equals and hashCode leave out encoding, so
 * two products that differ only in encoding compare equal.
 */
public class RemoteProduct extends BaseModel implements Serializable {
    long idItem;

    private long familyId;

    // Utilizzato per mostrare l'etichetta del telecomando
    private String model;

    // número di bottoni del telecomando
    private int buttons;

    private long colorId;

    private String image;

    private RemoteProductEncoding encoding;

    public long getIdItem() {
        return idItem;
    }

    public long getFamilyId() {
        return familyId;
    }

    public void setFamilyId(long familyId) {
        this.familyId = familyId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getButtons() {
        return buttons;
    }

    public void setButtons(int buttons) {
        this.buttons = buttons;
    }

    public long getColorId() {
        return colorId;
    }

    public void setColorId(long colorId) {
        this.colorId = colorId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setEncoding(RemoteProductEncoding encoding) {
        this.encoding = encoding;
    }

    public RemoteProductEncoding getEncoding() {
        return this.encoding;
    }

    /**
     * Only PLN2P counts as bidirectional. A null encoding gives false.
     */
    public boolean isBidi() {
        return this.encoding == RemoteProductEncoding.PLN2P;
    }

    // *********************************************************************************************
    // ***************************************** Methods *******************************************
    // *********************************************************************************************

    public static RemoteProduct getById(long id) {
        // querySingle gives null when no row has this id.
        return SQLite
                .select()
                .from(RemoteProduct.class)
                .where(RemoteProduct_Table.idItem.eq(id))
                .querySingle();
    }

    /**
     * Permette di recuperare il modello del telecomando specificato per la label
     *
     * @param model - Modello del telecomando
     *
     * @return Telecomando
     */
    @SuppressWarnings ("WeakerAccess")
    public static RemoteProduct getRemoteModel(String model) {
        // The label is matched against the table's name column. The result is null when nothing
        // matches.
        return SQLite
                .select()
                .from(RemoteProduct.class)
                .where(RemoteProduct_Table.name.eq(model))
                .querySingle();
    }

    /**
     * Permette di recuperare la lista dei telecomandi supportati
     *
     * @return Lista dei telecomandi supportati
     */
    @SuppressWarnings ("WeakerAccess")
    public static List<RemoteProduct> getRemoteModels() {
        return SQLite
                .select()
                .from(RemoteProduct.class)
                .queryList();
    }

    /**
     * Permette di recuperare le combinazioni diverse di numeri di tasti
     *
     * @return Lista delle combinazioni di tasti diverse
     */
    @SuppressWarnings ("WeakerAccess")
    public static List<ButtonsQuery> getPossibleButtons() {
        // Each distinct button count appears once, however many products share it.
        return SQLite
                .select(RemoteProduct_Table.buttons)
                .distinct()
                .from(RemoteProduct.class)
                .queryCustomList(ButtonsQuery.class);
    }

    /**
     * Permette di recuperare le possibili configurazioni in termini di telecomandi data una certa configurazione
     *
     * @param buttons - Descrizione della caratteristica del telecomando (numero di tasti)
     * @param color   - Colore del telecomando
     *
     * @return Lista di telecomandi
     */
    @SuppressWarnings ("WeakerAccess")
    public static List<RemoteProduct> getPossibleRemotes(Integer buttons, RemoteColor color) {
        // color must not be null, since color.id is read before the query runs.
        return SQLite
                .select()
                .from(RemoteProduct.class)
                .where(RemoteProduct_Table.buttons.eq(buttons))
                .and(RemoteProduct_Table.colorId.eq(color.id))
                .queryList();
    }

    /**
     * Permette di ottenere un modello a partire dall'InterfaceRemoteModelID
     *
     * @param interfaceRemoteModelId - Identificativo del modello del telecomando
     *
     * @return Telecomando creato in base al modello specificato, null se il modello non è riconosciuto
     */
    public static RemoteProduct getByInterfaceRemoteModelId(String interfaceRemoteModelId) {
        // A null id throws here, because switching on a null String throws NullPointerException.
        // The 433 and 868 variants of one id share a single label. The result is null both for
        // unlisted ids and when the label has no row.
        switch (interfaceRemoteModelId) {
            case "MYGO2BD":
            case "MYGO4BD":
            case "MYGO8BD":
            case "MYGO4":
            case "MYGO8": {
                return getRemoteModel(interfaceRemoteModelId);
            }
            case "ONE_1_433":
            case "ONE_1_868": {
                return getRemoteModel("ON1E");
            }
            case "ONE_2_433":
            case "ONE_2_868": {
                return getRemoteModel("ON2E");
            }
            case "ONE_3_433":
            case "ONE_3_868": {
                return getRemoteModel("ON4E");
            }
            case "ONE_PLN2P_433": {
                return getRemoteModel("ON3EBD");
            }
            case "ONE_4_433":
            case "ONE_4_868":
            case "ONE_5_433_6":
            case "ONE_5_433_4":
            case "ONE_5_868_6":
            case "ONE_5_868_4": {
                return getRemoteModel("ON9E");
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public String toString() {
        // Returns the display label, which can be null.
        return model;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RemoteProduct that = (RemoteProduct) o;

        if (idItem != that.idItem) return false;
        if (familyId != that.familyId) return false;
        if (buttons != that.buttons) return false;
        if (colorId != that.colorId) return false;
        if (model != null ? !model.equals(that.model) : that.model != null) return false;
        return image != null ? image.equals(that.image) : that.image == null;
    }

    @Override
    public int hashCode() {
        // Each long is folded into an int by XOR-ing its high and low 32 bits. It uses the same
        // fields as equals, so objects that compare equal always hash the same.
        int result = (int) (idItem ^ (idItem >>> 32));
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (int) (familyId ^ (familyId >>> 32));
        result = 31 * result + buttons;
        result = 31 * result + (int) (colorId ^ (colorId >>> 32));
        result = 31 * result + (image != null ? image.hashCode() : 0);
        return result;
    }
}
