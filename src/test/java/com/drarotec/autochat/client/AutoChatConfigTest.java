/*
 * Tests AutoChatConfig's shared static rows, each a message, an enabled flag and an interval,
 * given as three parallel lists to setMessages, which every test calls first so rows from an
 * earlier test do not carry over. They cover when a message is due, empty-list defaults, row
 * removal and interval clamping.
 */
package com.drarotec.autochat.client;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AutoChatConfigTest {
    @Test
    public void nothingIsDueWhileOffOrWithNoRowEnabled() throws Exception {
        AutoChatConfig.setMessages(asList("a"), asList(false), asList(1));
        AutoChatConfig.setEnabled(true);
        // One second passes, so the one-second interval of row "a" has run out before it is
        // checked.
        Thread.sleep(1000);
        assertFalse(AutoChatConfig.shouldSendMessage());
        AutoChatConfig.setMessageEnabled(0, true);
        assertTrue(AutoChatConfig.shouldSendMessage());
        AutoChatConfig.setEnabled(false);
        assertFalse(AutoChatConfig.shouldSendMessage());
    }

    @Test
    public void anEmptyListKeepsOneEmptyRow() {
        AutoChatConfig.setMessages(emptyList(), emptyList(), emptyList());
        assertEquals(asList(""), AutoChatConfig.getMessages());
        assertEquals(asList(true), AutoChatConfig.getMessageEnabled());
        assertEquals(asList(300), AutoChatConfig.getMessageIntervals());
    }

    @Test
    public void onlyTheLastRowCannotBeRemoved() {
        AutoChatConfig.setMessages(asList("a", "b"), asList(true, true), asList(1, 2));
        // The first call removes "a". The second finds one row left and does nothing, leaving "b"
        // with interval 2.
        AutoChatConfig.removeMessage(0);
        AutoChatConfig.removeMessage(0);
        assertEquals(asList("b"), AutoChatConfig.getMessages());
        assertEquals(asList(2), AutoChatConfig.getMessageIntervals());
    }

    @Test
    public void anIntervalIsAtLeastOneSecond() {
        AutoChatConfig.setMessages(asList("a"), asList(true), asList(300));
        AutoChatConfig.setMessageInterval(0, 0);
        assertEquals(asList(1), AutoChatConfig.getMessageIntervals());
    }
}
