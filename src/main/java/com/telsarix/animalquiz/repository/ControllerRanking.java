/*
 * Forwards ranking calls to a RepositoryRanking built from the given Context, which gives code
 * outside this package access to the repository's protected methods.
 */
package com.telsarix.animalquiz.repository;

import android.content.Context;

import com.telsarix.animalquiz.entities.Ranking;

import java.util.ArrayList;

public class ControllerRanking {

    RepositoryRanking repositoryRanking;
    public ControllerRanking(Context context){
        repositoryRanking = new RepositoryRanking(context);
    }

    /**
     * Results come highest score first; the list is empty when the table has no rows.
     */
    public ArrayList<Ranking> searchRankings(){
        return repositoryRanking.searchRankings();
    }

    public void insertRanking(Ranking ranking){
        repositoryRanking.insert(ranking);
    }
}
