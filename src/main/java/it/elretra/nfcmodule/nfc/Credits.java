/*
 * Holds the credit details for the third-party libraries the app lists. Since the constructor is
 * private and there are no setters, getCreditsList fills the fields directly and builds a new list
 * of fixed entries on every call.
 */
package it.elretra.nfcmodule.nfc;

import java.util.ArrayList;
import java.util.List;

public final class Credits {

    private ArrayList<String> mAuthors;
    private String mLibName, mLink, mLicense;

    private Credits() {
    }

    public ArrayList<String> getAuthors() {
        return mAuthors;
    }

    public String getLink() {
        return mLink;
    }

    public String getLibName() {
        return mLibName;
    }

    public String getLicense() {
        return mLicense;
    }

    /**
     * Each entry gets its own authors list, so changing one entry's list through getAuthors leaves
     * the other entry unchanged. The returned list keeps the order in which the entries were
     * created.
     */
    public static List<Credits> getCreditsList() {
        ArrayList<Credits> creditsList = new ArrayList<>();

        Credits credits = new Credits();
        credits.mLicense = "Apache License, Version 2.0 http://www.apache.org/licenses/LICENSE-2.0";
        ArrayList<String> authors = new ArrayList<>();
        authors.add("John Doe");
        credits.mAuthors = authors;
        credits.mLibName = "sunrisesunsetlib-java";
        credits.mLink = "https://repo.example/sunrisesunsetlib-java";
        creditsList.add(credits);

        credits = new Credits();
        credits.mLicense = "The MIT License (MIT)";
        authors = new ArrayList<>();
        authors.add("Jane Roe");
        credits.mAuthors = authors;
        credits.mLibName = "SectionedRecyclerViewAdapter";
        credits.mLink = "https://repo.example/SectionedRecyclerViewAdapter";
        creditsList.add(credits);

        return creditsList;
    }

}
