// Stand-in for DBFlow (not served): a column whose model values pass through a type converter.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.converter.TypeConverter;

public class TypeConvertedProperty<T, V> extends Property<V> {
    public interface TypeConverterGetter {
        TypeConverter getTypeConverter(Class<?> modelClass);
    }

    private final boolean convertToDB;
    private final TypeConverterGetter getter;

    public TypeConvertedProperty(Class<?> table, String columnName, boolean convertToDB, TypeConverterGetter getter) {
        this(table, columnName, convertToDB, getter, false, null);
    }

    private TypeConvertedProperty(Class<?> table, String columnName, boolean convertToDB, TypeConverterGetter getter,
                                  boolean qualified, String alias) {
        super(table, columnName, qualified, alias);
        this.convertToDB = convertToDB;
        this.getter = getter;
    }

    @Override
    protected Property<V> copy(boolean qualified, String alias) {
        return new TypeConvertedProperty<T, V>(getTable(), getColumnName(), convertToDB, getter, qualified, alias);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Object toDatabaseValue(Object value) {
        return convertToDB && value != null ? getter.getTypeConverter(getTable()).getDBValue(value) : value;
    }
}
