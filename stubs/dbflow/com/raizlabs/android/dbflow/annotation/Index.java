// Stand-in for DBFlow (not served): a marker annotation, read by nothing at run time.
package com.raizlabs.android.dbflow.annotation;

public @interface Index {
    int[] indexGroups() default {};
}
