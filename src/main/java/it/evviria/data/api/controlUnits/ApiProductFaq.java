/*
 * Maps one FAQ entry from the API to a code, a single ApiQuestion and a list of ApiAnswer. Gson
 * fills the nested static classes, and none of them has setters. The question and each answer
 * carry their own language string, so callers must filter by language themselves.
 */
package it.evviria.data.api.controlUnits;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * DTO class to map FAQs form API.
 *
 */
public class ApiProductFaq {
    private String code;
    private ApiQuestion question;
    /**
     * Gson reads the annotated key, not the field name. The field can be renamed freely, but the
     * annotation must match the key the API sends, or the list stays null.
     */
    @SerializedName("anwsers")
    private List<ApiAnswer> answers;


    public String getCode() {
        return code;
    }

    public ApiQuestion getQuestion() {
        return question;
    }

    public List<ApiAnswer> getAnswers() {
        return answers;
    }

    public static class ApiQuestion {
        /**
         * Primitive ids default to 0 when a key is missing, so an id of 0 cannot be told apart
         * from an absent one.
         */
        private long id;
        private long idFaq;
        private String question;
        private String language;

        public long getId() {
            return id;
        }

        public long getIdFaq() {
            return idFaq;
        }

        public String getQuestion() {
            return question;
        }

        public String getLanguage() {
            return language;
        }
    }


    public static class ApiAnswer {
        private long id;
        private String answer;
        private long idFaqsQuestion;
        private String language;

        public long getId() {
            return id;
        }

        public long getIdFaqsQuestion() {
            return idFaqsQuestion;
        }

        public String getAnswer() {
            return answer;
        }

        public String getLanguage() {
            return language;
        }
    }
}
