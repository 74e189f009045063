/*
 * Stores preference builds under a (main, other) pair of problem elements and serves their
 * comparison values, raw int matrices and AHP matrices. The array constructor fills the two-level
 * content map and the two name lookups. Lookups then go through content.get(main, other), so a
 * pair resolves only if a build for it was passed in. The first build passed is kept as a
 * representative that supplies the collection key and a default main element. The name maps hold
 * one element per name, so two distinct elements sharing a name leave only the later one there,
 * while content keeps both.
 */
package dradelia.entity.preferences.preferencecollection;

import dradelia.entity.ahp.AHPMatrix;
import dradelia.entity.ahppreferences.PreferenceBuild;
import dradelia.entity.ahppreferences.PreferenceCollectionKey;
import dradelia.entity.ahppreferences.PreferenceMatrix;
import dradelia.entity.extensionenum.ExtensionEnum;
import dradelia.entity.problemelement.entities.ProblemElement;
import dradelia.helper.data.HashMatrix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class PreferenceCollection {

    /**
     * Field names exposed through ExtensionEnum; nothing in this class reads them.
     */
    public enum Fields implements ExtensionEnum {
        PreferenceCollections,
        PreferenceCollection,
        mainType,
        otherType,
        leftType,
        rightType
    }

    /**
     * With this constructor anyBuild stays null, so getKey() and getEveryAHPMatrix() only work
     * after the array constructor.
     */
    public PreferenceCollection() {}

    // Builds indexed by their main and other elements
    private HashMatrix<ProblemElement, ProblemElement, PreferenceBuild> content = new HashMatrix<>();

    /**
     * First build of the constructor array; it supplies the key and the main element used by
     * getEveryAHPMatrix().
     */
    private PreferenceBuild anyBuild;

    // Main and other elements by name
    private HashMap<String, ProblemElement> mainElements = new HashMap<String, ProblemElement>();
    private HashMap<String, ProblemElement> otherElements = new HashMap<String, ProblemElement>();

    // Indexes every build by its (main, other) pair and records the main and
    // other elements by name.
    public PreferenceCollection(PreferenceBuild[] builds) {
        // Requires a non-empty array: an empty one throws ArrayIndexOutOfBoundsException here.
        this.anyBuild = builds[0];

        for (PreferenceBuild build : builds) {
            this.content.put(build.getMain(), build.getOther(), build);
            mainElements.put(build.getMain().getName(), build.getMain());
            otherElements.put(build.getOther().getName(), build.getOther());
        }
    }

    /**
     * Writes index at (left, right) in the matrix of the (main, other) build; an absent pair fails
     * when getMatrix is called on the missing build.
     */
    public void set(ProblemElement main, ProblemElement other, ProblemElement left, ProblemElement right, int index) {
        PreferenceMatrix m = this.content.get(main, other).getMatrix();
        m.set(left, right, index);
    }

    public PreferenceBuild getBuild(ProblemElement main, ProblemElement other) {
        return this.content.get(main, other);
    }

    /**
     * Unlike set and the four-argument get, an absent pair yields null here instead of failing.
     */
    public int[][] get(ProblemElement main, ProblemElement other) {
        PreferenceBuild build = this.getBuild(main, other);
        if(build == null) return null;
        return build.getMatrix().getMatrix();
    }

    public int get(ProblemElement main, ProblemElement other, ProblemElement left, ProblemElement right) {
        PreferenceMatrix m = this.content.get(main, other).getMatrix();
        return m.get(left, right);
    }

    public ProblemElement getMainElement(String name) {
        return this.mainElements.get(name);
    }

    public ProblemElement getOtherElement(String name) {
        return this.otherElements.get(name);
    }

    /**
     * Order follows HashMap iteration, not the order of the builds.
     */
    public ProblemElement[] getAllMainElements() {
        return this.mainElements.values().toArray(new ProblemElement[0]);
    }

    public ProblemElement[] getAllOtherElements() {
        return this.otherElements.values().toArray(new ProblemElement[0]);
    }

    public AHPMatrix[] getEveryAHPMatrix() {
        return this.getEveryAHPMatrix(this.anyBuild.getMain());
    }

    /**
     * Yields one AHP matrix per other element, paired with the given main; every such pair must
     * exist and be an AHP build or getAHPMatrix throws.
     */
    public AHPMatrix[] getEveryAHPMatrix(ProblemElement main) {
        ProblemElement others[] = this.getAllOtherElements();
        AHPMatrix[] m = new AHPMatrix[others.length];

        for (int i = 0; i < others.length; i++) {
            ProblemElement other = others[i];
            m[i] = this.getAHPMatrix(main, other);
        }

        return m;
    }

    /**
     * Mirror of getEveryAHPMatrix with the other element fixed and every main element iterated.
     */
    public AHPMatrix[] getEveryAHPMatrixOther(ProblemElement other) {
        ProblemElement mains[] = this.getAllMainElements();
        AHPMatrix[] m = new AHPMatrix[mains.length];

        for (int i = 0; i < mains.length; i++) {
            ProblemElement main = mains[i];
            m[i] = this.getAHPMatrix(main, other);
        }

        return m;
    }

    /**
     * Usable only when exactly one main and one other element exist, that is, a single build in
     * the simplest case.
     */
    public AHPMatrix getAHPMatrix() {
        if (this.mainElements.size() != 1)
            throw new RuntimeException("mainArr should have exactly one element to use this API. (The generic ProblemElement) ");
        if (this.otherElements.size() != 1)
            throw new RuntimeException("otherArr should have exactly one element to use this API. (The generic ProblemElement) ");

        return this.getAHPMatrix(this.mainElements.values().iterator().next(), this.otherElements.values().iterator().next());
    }

    /**
     * A null main or other is replaced by the first element of its name map, so getAHPMatrix(null,
     * x) with a single main element uses that element. Both null is rejected because no pair could
     * be chosen.
     */
    public AHPMatrix getAHPMatrix(ProblemElement main, ProblemElement other) {
        if (main == null && other == null)
            throw new RuntimeException("API abuse");
        if (main == null)
            main = this.mainElements.values().iterator().next();
        if (other == null)
            other = this.otherElements.values().iterator().next();

        PreferenceBuild build = this.content.get(main, other);
        PreferenceMatrix pm = build.getMatrix();

        // Only builds that report isAHP can produce an AHP matrix.
        if (!build.isAHP())
            throw new RuntimeException("AHPMatrix can not be generated if you are not comparing element with the same type ");

        return pm.getAHPMatrix();
    }

    /**
     * Produces one two-element AHP matrix per (left, right) pair, each holding just that single
     * comparison. For example, 2 left and 3 right elements give 6 matrices in left-major order.
     */
    public AHPMatrix[] getAHPMatrixesFor(ProblemElement main, ProblemElement other) {
        PreferenceBuild build = this.content.get(main, other);

        LinkedList<ProblemElement> leftArr = build.getLeftElements();
        LinkedList<ProblemElement> rightArr = build.getRightElements();

        ArrayList<AHPMatrix> matrixArr = new ArrayList<>();
        for (ProblemElement left : leftArr) {
            for (ProblemElement right : rightArr) {
                AHPMatrix ahpMatrix = new AHPMatrix(new ProblemElement[] {left, right});
                ahpMatrix.set(left, right, build.get(left, right));

                matrixArr.add(ahpMatrix);
            }
        }

        return matrixArr.toArray(new AHPMatrix[0]);
    }


    public PreferenceCollectionKey getKey() {
        return this.anyBuild.getKey();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints each main element as "P1", then each of its other elements as "P2" followed by
        // the build, with a blank line closing each main.
        for (Map.Entry<ProblemElement, HashMap<ProblemElement, PreferenceBuild>> entry1 : this.content.entrySet()) {
            sb.append("P1 " + entry1.getKey().toString());
            for (Map.Entry<ProblemElement, PreferenceBuild> entry2 : entry1.getValue().entrySet()) {
                sb.append("\n");
                sb.append("P2 " + entry2.getKey().toString());
                sb.append("\n");
                sb.append(entry2.getValue().toString());
            }
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Flattens the two-level content map into one list, in map iteration order.
     */
    public ArrayList<PreferenceBuild> getBuilds() {
        ArrayList<PreferenceBuild> builds = new ArrayList<>();
        for (HashMap<ProblemElement, PreferenceBuild> buildsByOther : this.content.values()) {
            for (PreferenceBuild b : buildsByOther.values())
                builds.add(b);
        }
        return builds;
    }

}
