/*
 * Wrappers that pair one typed XML text value with an optional "flag" attribute, used as child
 * elements of the configuration messages in this package. PWBase holds the shared flag, and each
 * subclass adds one @Text value of a single type: String, Boolean, Integer, Long, or one of four
 * hardware enums. Every subclass repeats the same pattern. A no-argument constructor delegates
 * with readOnly false, a readOnly constructor sets the flag to "r", and setValue returns the
 * concrete type, so an expression such as new PWLongText().setValue(0l) builds a ready value in
 * one step.
 */
package it.nice.proviewlibrary.xml.element;

import it.nice.proviewlibrary.hw.AccessModes;
import it.nice.proviewlibrary.hw.CardTypes;
import it.nice.proviewlibrary.hw.ChannelsType;
import it.nice.proviewlibrary.hw.Status;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class PEElements {

    /**
     * Common base of every wrapper. The flag is an optional XML attribute, so an element read
     * without it leaves flag null, and null is also what the non-read-only constructors leave in
     * place.
     */
    public static class PWBase {
        @Attribute(required = false)
        private String flag;

        public String getFlag() {
            return flag;
        }

        /**
         * Returns PWBase rather than the subclass type, so a chain that calls setFlag first loses
         * access to the subclass setValue; call setValue first when chaining.
         */
        public PWBase setFlag(String flag) {
            this.flag = flag;
            return this;
        }

        @Override
        public String toString() {
            return "PWBase{" +
                    "flag='" + flag + '\'' +
                    '}';
        }
    }

    /**
     * The element's text content becomes the String value; an element with no text leaves value
     * null because the text is optional.
     */
    public static class PWStringText extends PWBase {
        @Text(required = false)
        private String value;

        /**
         * Delegates with readOnly false, so the flag stays null and no "r" marker is set.
         */
        public PWStringText() {
            this(false);
        }

        /**
         * With readOnly true the flag becomes "r"; with false nothing is assigned, so this
         * constructor only ever adds the marker and never clears it.
         */
        public PWStringText(boolean readOnly) {
            if ( readOnly ) {
                this.setFlag("r");
            }
        }

        public String getValue() {
            return value;
        }

        public PWStringText setValue(String value) {
            this.value = value;
            return this;
        }

        /**
         * Prints only the value; the flag is not part of the output.
         */
        @Override
        public String toString() {
            return "PWStringText{" +
                    "value='" + value + '\'' +
                    '}';
        }
    }

    /**
     * Boolean text held as a boxed Boolean, so an element without text leaves null rather than
     * false, and callers must check for null before unboxing.
     */
    public static class PWBooleanText extends PWBase {
        @Text(required = false)
        private Boolean value;

        public PWBooleanText() {
            this(false);
        }

        public PWBooleanText(boolean readOnly) {
            if ( readOnly ) {
                this.setFlag("r");
            }
        }

        public Boolean getValue() {
            return value;
        }

        public PWBooleanText setValue(Boolean value) {
            this.value = value;
            return this;
        }

        @Override
        public String toString() {
            return "PWBooleanText{" +
                    "value=" + value +
                    '}';
        }
    }

    /**
     * Nullable Integer, so an element without text stays distinguishable from one whose text is
     * zero.
     */
    public static class PWIntegerText extends PWBase {
        @Text(required = false)
        private Integer value;

        public PWIntegerText() {
            this(false);
        }

        public PWIntegerText(boolean readOnly) {
            if ( readOnly ) {
                this.setFlag("r");
            }
        }

        public Integer getValue() {
            return value;
        }

        public PWIntegerText setValue(Integer value) {
            this.value = value;
            return this;
        }

        @Override
        public String toString() {
            return "PWIntegerText{" +
                    "value=" + value +
                    '}';
        }
    }

    /**
     * Same pattern as PWIntegerText, but the value is a 64-bit Long.
     */
    public static class PWLongText extends PWBase {
        @Text(required = false)
        private Long value;

        public PWLongText() {
            this(false);
        }

        public PWLongText(boolean readOnly) {
            if ( readOnly ) {
                this.setFlag("r");
            }
        }

        public Long getValue() {
            return value;
        }

        public PWLongText setValue(Long value) {
            this.value = value;
            return this;
        }

        @Override
        public String toString() {
            return "PWLongText{" +
                    "value=" + value +
                    '}';
        }
    }


    /**
     * Holds a Status enum constant as the element text. The four enum wrappers differ only in the
     * enum type they carry.
     */
    public static class PWEnumStatusText extends PWBase {
        @Text(required = false)
        private Status value;

        public PWEnumStatusText() {
            this(false);
        }

        public PWEnumStatusText(boolean readOnly) {
            if ( readOnly ) {
                this.setFlag("r");
            }
        }

        public Status getValue() {
            return value;
        }

        public PWEnumStatusText setValue(Status value) {
            this.value = value;
            return this;
        }

        @Override
        public String toString() {
            return "PWEnumStatusText{" +
                    "value=" + value +
                    '}';
        }
    }

    /**
     * Same pattern as PWEnumStatusText, carrying an AccessModes value.
     */
    public static class PWEnumAccessModesText extends PWBase {
        @Text(required = false)
        private AccessModes value;

        public PWEnumAccessModesText() {
            this(false);
        }

        public PWEnumAccessModesText(boolean readOnly) {
            if ( readOnly ) {
                this.setFlag("r");
            }
        }

        public AccessModes getValue() {
            return value;
        }

        public PWEnumAccessModesText setValue(AccessModes value) {
            this.value = value;
            return this;
        }

        @Override
        public String toString() {
            return "PWEnumAccessModesText{" +
                    "value=" + value +
                    '}';
        }
    }

    /**
     * Same pattern, carrying a ChannelsType value.
     */
    public static class PWEnumChannelsTypeText extends PWBase {
        @Text(required = false)
        private ChannelsType value;

        public PWEnumChannelsTypeText() {
            this(false);
        }

        public PWEnumChannelsTypeText(boolean readOnly) {
            if ( readOnly ) {
                this.setFlag("r");
            }
        }

        public ChannelsType getValue() {
            return value;
        }

        public PWEnumChannelsTypeText setValue(ChannelsType value) {
            this.value = value;
            return this;
        }

        @Override
        public String toString() {
            return "PWEnumChannelsTypeText{" +
                    "value=" + value +
                    '}';
        }
    }

    /**
     * Same pattern, carrying a CardTypes value; here too the readOnly constructor only sets the
     * "r" flag.
     */
    public static class PWEnumCardTypesText extends PWBase {
        @Text(required = false)
        private CardTypes value;

        public PWEnumCardTypesText() {
            this(false);
        }

        public PWEnumCardTypesText(boolean readOnly) {
            if ( readOnly ) {
                this.setFlag("r");
            }
        }

        public CardTypes getValue() {
            return value;
        }

        public PWEnumCardTypesText setValue(CardTypes value) {
            this.value = value;
            return this;
        }

        @Override
        public String toString() {
            return "PWEnumCardTypesText{" +
                    "value=" + value +
                    '}';
        }
    }
}
