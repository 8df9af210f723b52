package org.kie.kogito.index.query;

/**
 * The conditions a where argument can put on an attribute, named as the schema spells them.
 */
public enum FilterCondition {

    EQUAL("equal"),
    IN("in"),
    BEFORE("before"),
    AFTER("after");

    private final String label;

    FilterCondition(String label) {
        this.label = label;
    }

    public static FilterCondition fromLabel(String label) {
        for (FilterCondition condition : values()) {
            if (condition.label.equals(label)) {
                return condition;
            }
        }
        throw new IllegalArgumentException("Unknown filter condition: " + label);
    }
}
