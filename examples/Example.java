/*
 * Sets up a car choice with one goal, two criteria and three cars, then stores pairwise car
 * preferences per criterion and reads them back. Each PreferenceBuild ties a criterion to the goal
 * and compares the car list with itself. The collection holds both builds, and preferences go in
 * through set before the collection is printed and turned into matrices.
 */
import dradelia.entity.ahp.AHPMatrix;
import dradelia.entity.ahppreferences.PreferenceBuild;
import dradelia.entity.preferences.preferencecollection.PreferenceCollection;
import dradelia.entity.problemelement.entities.ProblemElement;

import java.util.LinkedList;
import java.util.List;

// Picks a car: two criteria weigh three cars against each other for one goal.
public class Example {

    public static void main(String[] args) {
        ProblemElement goal = new ProblemElement("best car", "goal");
        ProblemElement price = new ProblemElement("price", "criterion");
        ProblemElement comfort = new ProblemElement("comfort", "criterion");
        ProblemElement a = new ProblemElement("A", "car");
        ProblemElement b = new ProblemElement("B", "car");
        ProblemElement c = new ProblemElement("C", "car");
        // One list serves as both the left and the right side of every build, so each build's
        // matrix is square and its first left and right types match.
        LinkedList<ProblemElement> cars = new LinkedList<>(List.of(a, b, c));

        PreferenceCollection collection = new PreferenceCollection(new PreferenceBuild[] {
                new PreferenceBuild(price, goal, cars, cars), new PreferenceBuild(comfort, goal, cars, cars)});
        collection.set(price, goal, a, b, 3);
        collection.set(price, goal, a, c, 5);
        collection.set(comfort, goal, b, a, 7);

        System.out.println(collection);
        AHPMatrix priceMatrix = collection.getAHPMatrix(price, goal);
        System.out.println("price, A against C: " + priceMatrix.get(a, c));
        System.out.println("pairwise matrices for comfort: " + collection.getAHPMatrixesFor(comfort, goal).length);
    }
}
