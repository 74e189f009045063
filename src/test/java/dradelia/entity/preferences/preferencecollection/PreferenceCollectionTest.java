/*
 * Checks PreferenceCollection against two builds that rate three alternatives pairwise under each
 * of two criteria for one goal. The tests cover lookup of builds and elements, storing and reading
 * indexes, turning builds into AHP matrices with null as a match-any argument, the errors for
 * ambiguous or mixed-type requests, key equality and the printed form.
 */
package dradelia.entity.preferences.preferencecollection;

import dradelia.entity.ahp.AHPMatrix;
import dradelia.entity.ahppreferences.PreferenceBuild;
import dradelia.entity.problemelement.entities.ProblemElement;
import org.junit.Test;

import java.util.LinkedList;
import java.util.List;

import static org.junit.Assert.*;

public class PreferenceCollectionTest {

    /**
     * JUnit creates a new instance for each test, so every test starts with fresh builds whose
     * indexes are all 0.
     */
    private ProblemElement goal = new ProblemElement("goal", "goal");
    private ProblemElement c1 = new ProblemElement("c1", "criterion");
    private ProblemElement c2 = new ProblemElement("c2", "criterion");
    private ProblemElement a1 = new ProblemElement("a1", "alternative");
    private ProblemElement a2 = new ProblemElement("a2", "alternative");
    private ProblemElement a3 = new ProblemElement("a3", "alternative");
    private LinkedList<ProblemElement> alternatives = new LinkedList<>(List.of(a1, a2, a3));
    private LinkedList<ProblemElement> criteria = new LinkedList<>(List.of(c1, c2));
    private PreferenceBuild b1 = new PreferenceBuild(c1, goal, alternatives, alternatives);
    private PreferenceBuild b2 = new PreferenceBuild(c2, goal, alternatives, alternatives);
    private PreferenceCollection collection = new PreferenceCollection(new PreferenceBuild[] {b1, b2});

    private PreferenceCollection of(PreferenceBuild build) {
        return new PreferenceCollection(new PreferenceBuild[] {build});
    }

    @Test
    public void collectsAndLooksUpBuilds() {
        assertSame(b2, collection.getBuild(c2, goal));
        // Pairs with no build, including the swapped (goal, c1) order, give null rather than
        // throwing.
        assertNull(collection.get(goal, c1));
        assertNull(collection.get(c1, c1));
        // Clearing the returned list leaves the collection's two builds in place.
        collection.getBuilds().clear();
        assertEquals(2, collection.getBuilds().size());
        assertTrue(collection.getBuilds().containsAll(List.of(b1, b2)));
        assertSame(c1, collection.getMainElement("c1"));
        assertSame(goal, collection.getOtherElement("goal"));
        assertEquals(2, collection.getAllMainElements().length);
        assertArrayEquals(new ProblemElement[] {goal}, collection.getAllOtherElements());
    }

    @Test
    public void recordsAndReadsPreferences() {
        collection.set(c1, goal, a2, a3, 4);
        assertEquals(4, collection.get(c1, goal, a2, a3));
        // Setting a2 against a3 does not fill a3 against a2; the reverse stays 0.
        assertEquals(0, collection.get(c1, goal, a3, a2));
        // Rows and columns follow the alternatives' order, so the 4 lands in row a2 (index 1),
        // column a3 (index 2).
        assertArrayEquals(new int[][] {{0, 0, 0}, {0, 0, 4}, {0, 0, 0}}, collection.get(c1, goal));
        assertEquals(0, collection.get(c2, goal, a2, a3));
    }

    @Test
    public void makesOneAHPMatrix() {
        collection.set(c1, goal, a1, a3, 5);
        assertEquals(5.0, collection.getAHPMatrix(c1, goal).get(a1, a3), 0);
        assertEquals(0.0, collection.getAHPMatrix(c1, goal).get(a3, a1), 0);
        // A null argument matches any element: (c1, null) picks b1 because only it has main c1.
        assertEquals(5.0, collection.getAHPMatrix(c1, null).get(a1, a3), 0);
        PreferenceCollection single = of(b1);
        assertEquals(5.0, single.getAHPMatrix(null, goal).get(a1, a3), 0);
        assertEquals(5.0, single.getAHPMatrix().get(a1, a3), 0);

        // With both arguments null, two builds match, and the expected message is API abuse.
        assertEquals("API abuse", assertThrows(RuntimeException.class, () -> collection.getAHPMatrix(null, null)).getMessage());
        PreferenceCollection mixed = of(new PreferenceBuild(goal, goal, alternatives, criteria));
        // A build comparing alternatives with criteria is refused because its two sides differ in
        // type.
        assertTrue(assertThrows(RuntimeException.class, () -> mixed.getAHPMatrix(goal, goal)).getMessage().contains("same type"));
        // The no-argument form works on the single-build collection but throws a message starting
        // with mainArr when there are two builds.
        assertTrue(assertThrows(RuntimeException.class, () -> collection.getAHPMatrix()).getMessage().startsWith("mainArr"));
    }

    @Test
    public void makesEveryAHPMatrix() {
        collection.set(c1, goal, a1, a2, 3);
        collection.set(c2, goal, a1, a2, 7);
        AHPMatrix[] forMain = collection.getEveryAHPMatrix(c2);
        assertEquals(1, forMain.length);
        assertEquals(7.0, forMain[0].get(a1, a2), 0);
        assertEquals(3.0, collection.getEveryAHPMatrix()[0].get(a1, a2), 0);
        AHPMatrix[] forOther = collection.getEveryAHPMatrixOther(goal);
        assertEquals(2, forOther.length);
        // The two criteria give 3 and 7, and the check adds them to 10, so it holds whichever
        // order the matrices come in.
        assertEquals(10.0, forOther[0].get(a1, a2) + forOther[1].get(a1, a2), 0);
    }

    @Test
    public void makesPairwiseMatrices() {
        PreferenceCollection pairs = of(new PreferenceBuild(goal, goal, alternatives, criteria));
        pairs.set(goal, goal, a2, c1, 6);
        AHPMatrix[] matrices = pairs.getAHPMatrixesFor(goal, goal);
        // This 3-by-2 mixed build yields six matrices, and the 6 set for a2 against c1 is read
        // from the third.
        assertEquals(6, matrices.length);
        assertEquals(6.0, matrices[2].get(a2, c1), 0);
    }

    @Test
    public void keysFollowElementTypes() {
        assertEquals(of(b1).getKey(), of(b2).getKey());
        assertEquals(of(b1).getKey().hashCode(), of(b2).getKey().hashCode());
        // Only a change in element types changes the key: replacing the right list with criteria
        // makes it differ.
        assertNotEquals(of(b1).getKey(), of(new PreferenceBuild(c1, goal, alternatives, criteria)).getKey());
    }

    @Test
    public void printsBuilds() {
        collection.set(c1, goal, a1, a2, 3);
        String text = collection.toString();
        // Each build prints as P1 with the main name, P2 with the other name, then one line per
        // left element.
        assertTrue(text.contains("P1 c1\nP2 goal\na1 0 3 0\na2 0 0 0\na3 0 0 0\n"));
        assertTrue(text.contains("P1 c2\nP2 goal\n"));
    }
}
