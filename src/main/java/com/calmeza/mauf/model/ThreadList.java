/*
 * Deserialized threads and the users they mention. postProcess replaces null lists with empty
 * ones, then has each thread resolve its participants against the shared user list.
 */
package com.calmeza.mauf.model;

import com.calmeza.mauf.data.PostProcessable;

import java.util.ArrayList;
import java.util.List;

public class ThreadList implements PostProcessable, Payload {
    public List<MessageThreadOld> threads;
    public List<User> participants;

    @Override
    public void postProcess() {
        if (participants == null) participants = new ArrayList<>();
        if (threads == null) threads = new ArrayList<>();

        for (MessageThreadOld node : threads) node.postProcess(participants);
    }
}
