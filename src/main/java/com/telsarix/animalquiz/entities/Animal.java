/*
 * Holds one quiz animal as three ints: an image resource id, a sound resource id and a number,
 * each read and replaced through its getter and setter pair.
 */
package com.telsarix.animalquiz.entities;

public class Animal {

    private int imagemResource;

    private int soundResource;

    private int number;

    public int getImagemResource() {
        return imagemResource;
    }

    public void setImagemResource(int imagemResource) {
        this.imagemResource = imagemResource;
    }

    public int getSoundResource() {
        return soundResource;
    }

    public void setSoundResource(int soundResource) {
        this.soundResource = soundResource;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Assigns through the setters, so a check added to a setter also runs at construction.
     */
    public Animal(int imagemResource, int soundResource, int number) {
        this.setImagemResource(imagemResource);
        this.setSoundResource(soundResource);
        this.setNumber(number);
    }
}
