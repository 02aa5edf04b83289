/*
 * Holds one FAQ question row for a product, built from an API question plus the product code. It
 * provides static queries that select questions by product and language. getAnswers loads the
 * answers for a question lazily from the ControlUnitFaqAnswer table, linking each answer's
 * idFaqsQuestion to this question's id, and keeps the list in the answers field. Equality uses id,
 * idFaq and productCode.
 */
package it.evviria.data.tables.faq;

import com.raizlabs.android.dbflow.annotation.Collate;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import it.evviria.data.api.controlUnits.ApiProductFaq;
import it.evviria.data.api.wifiInterfaces.enums.WifiInterfaceType;

import java.io.Serializable;
import java.util.List;

public class ControlUnitFaqQuestion extends BaseModel implements Serializable {

    long id;

    long idFaq;

    String productCode;

    String language;

    String question;

    /**
     * Cache for getAnswers. Nothing else in this class assigns it.
     */
    private List<ControlUnitFaqAnswer> answers;

    ControlUnitFaqQuestion() { }

    public ControlUnitFaqQuestion(ApiProductFaq.ApiQuestion apiModel, String productCode) {
        this.id = apiModel.getId();
        this.idFaq = apiModel.getIdFaq();
        this.productCode = productCode;
        this.language = apiModel.getLanguage();
        this.question = apiModel.getQuestion();
    }

    public long getId() {
        return id;
    }

    public long getIdFaq() {
        return idFaq;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getLanguage() {
        return language;
    }

    public String getQuestion() {
        return question;
    }

    public List<ControlUnitFaqAnswer> getAnswers() {
        // A null or empty cache triggers a query, so a question with no stored answers is queried
        // again on every call. A non-empty list is returned as is, without checking the table
        // again.
        if (answers == null || answers.isEmpty()) {
            // The language match uses NOCASE, so "IT" and "it" are treated as equal. The
            // productCode match uses the default case-sensitive comparison.
            answers = SQLite.select()
                    .from(ControlUnitFaqAnswer.class)
                    .where(ControlUnitFaqAnswer_Table.idFaqsQuestion.eq(this.id))
                    .and(ControlUnitFaqAnswer_Table.productCode.eq(this.productCode))
                    .and(ControlUnitFaqAnswer_Table.language.eq(this.language).collate(Collate.NOCASE))
                    .queryList();
        }
        return answers;
    }

    /**
     * Both product code and language match case-insensitively. The result is an empty list when
     * nothing matches.
     */
    public static List<ControlUnitFaqQuestion> getAllForProduct(String productCode, String language) {
        return SQLite.select()
                .from(ControlUnitFaqQuestion.class)
                .where(ControlUnitFaqQuestion_Table.productCode.eq(productCode).collate(Collate.NOCASE))
                .and(ControlUnitFaqQuestion_Table.language.eq(language).collate(Collate.NOCASE))
                .queryList();
    }

    public static List<ControlUnitFaqQuestion> getAllForWifiInterfaces(String language) {
        // the product alternatives are grouped so the language filter applies to all of them
        return SQLite.select()
                .from(ControlUnitFaqQuestion.class)
                .where(OperatorGroup.clause(ControlUnitFaqQuestion_Table.productCode.eq(WifiInterfaceType.WifiInterfaceModel.IT4WIFI.getStringValue()).collate(Collate.NOCASE))
                        .or(ControlUnitFaqQuestion_Table.productCode.eq(WifiInterfaceType.WifiInterfaceModel.PROVIEW.getStringValue()).collate(Collate.NOCASE))
                        .or(ControlUnitFaqQuestion_Table.productCode.eq(WifiInterfaceType.WifiInterfaceModel.BIDIWIFI.getStringValue()).collate(Collate.NOCASE)))
                .and(ControlUnitFaqQuestion_Table.language.eq(language).collate(Collate.NOCASE))
                .queryList();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ControlUnitFaqQuestion that = (ControlUnitFaqQuestion) o;

        // Two questions are equal when id, idFaq and product code all match; language and question
        // text are not compared.
        if (id != that.id) return false;
        if (idFaq != that.idFaq) return false;
        return productCode.equals(that.productCode);

    }

    @Override
    public int hashCode() {
        // Each long is folded into an int by XOR-ing its upper 32 bits with its lower 32 bits. The
        // parts are combined with factor 31 over the same fields that equals compares.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (int) (idFaq ^ (idFaq >>> 32));
        result = 31 * result + productCode.hashCode();
        return result;
    }
}
