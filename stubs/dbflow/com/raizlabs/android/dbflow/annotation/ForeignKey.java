// Stand-in for DBFlow (not served): a marker annotation, read by nothing at run time.
package com.raizlabs.android.dbflow.annotation;

public @interface ForeignKey {
    boolean stubbedRelationship() default false;

    boolean saveForeignKeyModel() default false;

    boolean deleteForeignKeyModel() default false;

    ForeignKeyAction onDelete() default ForeignKeyAction.NO_ACTION;

    ForeignKeyAction onUpdate() default ForeignKeyAction.NO_ACTION;
}
