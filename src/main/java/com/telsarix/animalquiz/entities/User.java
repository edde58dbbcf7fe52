/*
 * Mirrors one USER table row: id is its _id, and firstUse is its FIRST_USE integer.
 */
package com.telsarix.animalquiz.entities;

public class User {

    private long id;

    private int firstUse;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getFirstUse() {
        return firstUse;
    }

    public void setFirstUse(int firstUse) {
        this.firstUse = firstUse;
    }

    public User(int firstUse) {
        this.firstUse = firstUse;
    }

    /**
     * Leaves id and firstUse at zero until the repository fills them from a cursor.
     */
    public User() {
    }
}
