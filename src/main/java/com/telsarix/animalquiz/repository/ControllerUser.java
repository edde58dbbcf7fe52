/*
 * Forwards user calls to a RepositoryUser built from the given Context, which gives outside code
 * access to its protected methods; row ids and counts from the repository are dropped.
 */
package com.telsarix.animalquiz.repository;

import android.content.Context;

import com.telsarix.animalquiz.entities.User;

public class ControllerUser {

    RepositoryUser repositoryUser;
    public ControllerUser(Context context){
        repositoryUser = new RepositoryUser(context);
    }

    /**
     * Returns null when the USER table is empty.
     */
    public User searchUser(){
        return repositoryUser.searchUser();
    }

    public void insertUser(User user){
        repositoryUser.insert(user);
    }

    public void updateUser(User user){
        repositoryUser.update(user);
    }
}
