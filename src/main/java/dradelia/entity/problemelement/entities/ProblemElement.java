/*
 * Plain named, typed element; with no equals override, list lookups match only the same instance,
 * and printing shows just the name.
 */
package dradelia.entity.problemelement.entities;

public class ProblemElement {

    private String name;
    private String type;

    public ProblemElement(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return this.name;
    }

    public String getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
