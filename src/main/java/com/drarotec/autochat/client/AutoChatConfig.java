/*
 * Keeps the auto-chat state in static fields: parallel lists of message text, on/off flags and
 * intervals in seconds, plus a global switch, a rotation cursor and the last send time. The GUI
 * copies the lists out and writes them back whole through setMessages. The tick handler calls
 * shouldSendMessage, then getNextMessage, then updateLastMessageTime.
 */
package com.drarotec.autochat.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AutoChatConfig {
    /**
     * Entry i of the three lists describes one message; every mutator changes all three at the
     * same index, so their sizes stay equal.
     */
    private static List<String> messages = new ArrayList<>();
    private static List<Boolean> messageEnabled = new ArrayList<>();
    private static List<Integer> messageIntervals = new ArrayList<>();
    private static int currentMessageIndex = 0;
    private static boolean enabled = false;
    private static long lastMessageTime = 0;
    private static Random random = new Random();
    
    static {
        messages.add("");
        messages.add("");
        messages.add("");
        messageEnabled.add(true);
        messageEnabled.add(true);
        messageEnabled.add(true);
        messageIntervals.add(300);
        messageIntervals.add(300);
        messageIntervals.add(300);
    }
    
    public static List<String> getMessages() {
        return new ArrayList<>(messages);
    }
    
    public static List<Boolean> getMessageEnabled() {
        return new ArrayList<>(messageEnabled);
    }
    
    public static List<Integer> getMessageIntervals() {
        return new ArrayList<>(messageIntervals);
    }
    
    /**
     * Callers must pass lists of equal size, since nothing here checks it. Empty input is padded
     * with one blank 300-second entry, and the cursor restarts at 0.
     */
    public static void setMessages(List<String> newMessages, List<Boolean> newEnabled, List<Integer> newIntervals) {
        messages = new ArrayList<>(newMessages);
        messageEnabled = new ArrayList<>(newEnabled);
        messageIntervals = new ArrayList<>(newIntervals);
        if (messages.isEmpty()) {
            messages.add("");
            messageEnabled.add(true);
            messageIntervals.add(300);
        }
        currentMessageIndex = 0;
    }
    
    public static void addMessage(String message, boolean isEnabled, int interval) {
        messages.add(message);
        messageEnabled.add(isEnabled);
        messageIntervals.add(interval);
    }
    
    public static void removeMessage(int index) {
        // Refuses to remove the last entry, so the lists never become empty here; a cursor past
        // the new end wraps to 0.
        if (index >= 0 && index < messages.size() && messages.size() > 1) {
            messages.remove(index);
            messageEnabled.remove(index);
            messageIntervals.remove(index);
            if (currentMessageIndex >= messages.size()) {
                currentMessageIndex = 0;
            }
        }
    }
    
    public static void setMessageEnabled(int index, boolean enabled) {
        if (index >= 0 && index < messageEnabled.size()) {
            messageEnabled.set(index, enabled);
        }
    }
    
    public static void setMessageInterval(int index, int interval) {
        if (index >= 0 && index < messageIntervals.size()) {
            messageIntervals.set(index, Math.max(1, interval));
        }
    }
    
    /**
     * Advances before testing and visits each entry at most once: with three enabled entries and
     * cursor 0, it returns messages[1]. With none enabled, the lap ends where it started and an
     * empty string is returned.
     */
    public static String getNextMessage() {
        if (messages.isEmpty()) return "";
        for (int i = 0; i < messages.size(); i++) {
            currentMessageIndex = (currentMessageIndex + 1) % messages.size();
            if (messageEnabled.get(currentMessageIndex)) {
                return messages.get(currentMessageIndex);
            }
        }
        return "";
    }
    
    public static int getCurrentMessageInterval() {
        if (currentMessageIndex >= 0 && currentMessageIndex < messageIntervals.size()) {
            return messageIntervals.get(currentMessageIndex);
        }
        return 300;
    }
    
    public static boolean isEnabled() {
        return enabled;
    }
    
    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
        // Resetting the clock here makes the first send after switching on wait a full interval.
        lastMessageTime = System.currentTimeMillis();
    }
    
    public static long getLastMessageTime() {
        return lastMessageTime;
    }
    
    public static void updateLastMessageTime() {
        lastMessageTime = System.currentTimeMillis();
    }
    
    public static boolean shouldSendMessage() {
        if (!enabled || messages.isEmpty()) return false;
        boolean hasEnabled = false;
        for (boolean enabled : messageEnabled) {
            if (enabled) {
                hasEnabled = true;
                break;
            }
        }
        if (!hasEnabled) return false;
        long currentTime = System.currentTimeMillis();
        int currentInterval = getCurrentMessageInterval();
        // The interval is that of the message just picked, converted to milliseconds as a long:
        // 300 seconds needs 300000 ms to pass.
        return currentTime - lastMessageTime >= currentInterval * 1000L;
    }
}
