/*
 * Stores real-valued entries for ordered pairs of elements in a square array, locating each
 * element by its position in the list given at construction.
 */
package dradelia.entity.ahp;

import dradelia.entity.problemelement.entities.ProblemElement;

import java.util.Arrays;
import java.util.List;

// Square matrix over the given elements; rows and columns follow their positions.
public class AHPMatrix {

    private List<ProblemElement> elements;
    private double[][] matrix;

    public AHPMatrix(ProblemElement[] elements) {
        this.elements = Arrays.asList(elements);
        this.matrix = new double[elements.length][elements.length];
    }

    public void set(ProblemElement left, ProblemElement right, double value) {
        // indexOf matches by equals, which ProblemElement leaves as identity; an element not in
        // the list gives -1 and the array access throws, and a duplicate always maps to its first
        // position.
        this.matrix[this.elements.indexOf(left)][this.elements.indexOf(right)] = value;
    }

    public double get(ProblemElement left, ProblemElement right) {
        return this.matrix[this.elements.indexOf(left)][this.elements.indexOf(right)];
    }
}
