/*
 * Mutable holder for a single message thread reference, null until assigned.
 */
package com.calmeza.mauf.holder;

import com.calmeza.mauf.api.response.o0.MessageThreadNode;

public final class ThreadHolder {
    public MessageThreadNode thread;
}
