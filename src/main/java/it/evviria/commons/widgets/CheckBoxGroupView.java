/*
 * Grid that owns a list of checkboxes and reports which are checked, either as the boxes or as
 * their String tags. put records a box and adds it as a child at once if the grid is attached;
 * otherwise onAttachedToWindow adds every recorded box not yet parented here. Queries read the
 * list, so a box counts even before it becomes a child.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.GridLayout;

import java.util.ArrayList;
import java.util.List;

public class CheckBoxGroupView extends GridLayout {

    /**
     * Keeps insertion order, which is also the order of both query results.
     */
    List<CheckBox> checkboxes;

    /**
     * The only constructor takes attrs, as used when the grid is inflated from XML.
     */
    public CheckBoxGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);

        checkboxes = new ArrayList<>();
    }

    /**
     * Records the box. It becomes a child of the grid now if the grid is attached, else in
     * onAttachedToWindow.
     */
    public void put(CheckBox checkBox){

        checkboxes.add(checkBox);
        if(isAttachedToWindow()){
            addView(checkBox);
        }

        invalidate();
        requestLayout();
    }

    public void remove(Integer viewID){
    }

    /**
     * Returns the checked CheckBox objects themselves, in the order they were put.
     */
    public List<?> getCheckboxesChecked(){

        List<CheckBox> cbs = new ArrayList<>();

        for(CheckBox cb : checkboxes){
            if(cb.isChecked()){
                cbs.add(cb);
            }
        }

        return cbs;
    }

    public List<String> getCheckedFilters(){

        List<String> tags = new ArrayList<>();

        for(int i=0; i<checkboxes.size(); i++){

            CheckBox checkbox = checkboxes.get(i);
            if(checkbox.isChecked()){
                // A box with no tag adds null, and a tag that is not a String throws
                // ClassCastException.
                tags.add((String) checkbox.getTag());
            }
        }

        return tags;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        for(CheckBox checkBox : checkboxes){
            // Boxes already added on an earlier attach stay as they are.
            if(checkBox.getParent() != this){
                addView(checkBox);
            }
        }

        invalidate();
        requestLayout();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }
}
