package com.meldavio.foodstoeatwhenyouarepregnant.NewTopics;

/**
 * One row of a names table: the name and its meaning.
 */
public class Baby {
    private final String name;
    private final String meaning;

    public Baby(String name, String meaning) {
        this.name = name;
        this.meaning = meaning;
    }

    public String getName() {
        return name;
    }

    public String getMeaning() {
        return meaning;
    }
}
