/*
 * Holds one FAQ answer row for a product, built from an API answer plus the product code it
 * belongs to. Its fields have package access, so ControlUnitFaqAnswer_Table reads and writes them
 * directly. equals and hashCode use the same three fields as the table's composite primary key:
 * id, idFaqsQuestion and productCode.
 */
package it.evviria.data.tables.faq;

import com.raizlabs.android.dbflow.structure.BaseModel;

import it.evviria.data.api.controlUnits.ApiProductFaq;

import java.io.Serializable;

public class ControlUnitFaqAnswer extends BaseModel implements Serializable {

    long id;

    long idFaqsQuestion;

    String productCode;

    String language;

    String answer;

    /**
     * No-argument constructor for ControlUnitFaqAnswer_Table.newInstance, which then fills the
     * fields from a cursor.
     */
    ControlUnitFaqAnswer() { }

    /**
     * The product code comes from the caller, not from the API model, so the same API answer can
     * be stored under different products.
     */
    public ControlUnitFaqAnswer(ApiProductFaq.ApiAnswer apiModel, String productCode) {
        this.id = apiModel.getId();
        this.idFaqsQuestion = apiModel.getIdFaqsQuestion();
        this.productCode = productCode;
        this.language = apiModel.getLanguage();
        this.answer = apiModel.getAnswer();
    }

    public long getId() {
        return id;
    }

    public long getIdFaqsQuestion() {
        return idFaqsQuestion;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getLanguage() {
        return language;
    }

    public String getAnswer() {
        return answer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ControlUnitFaqAnswer that = (ControlUnitFaqAnswer) o;

        // Answers are equal when id, question id and product code all match; language and answer
        // text are not compared.
        if (id != that.id) return false;
        if (idFaqsQuestion != that.idFaqsQuestion) return false;
        return productCode.equals(that.productCode);

    }

    @Override
    public int hashCode() {
        // Each long is folded into an int by XOR-ing its high 32 bits with its low 32 bits. The
        // result is then combined with factor 31, which keeps the hash consistent with equals.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (int) (idFaqsQuestion ^ (idFaqsQuestion >>> 32));
        result = 31 * result + productCode.hashCode();
        return result;
    }
}
