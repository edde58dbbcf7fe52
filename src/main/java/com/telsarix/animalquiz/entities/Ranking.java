/*
 * Plain holder for one ranking entry (a row id, a player name and a score), filled by
 * ControllerRanking and shown by the main screen.
 */
package com.telsarix.animalquiz.entities;

public class Ranking {

    private long id;

    private String name;

    private int score;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
