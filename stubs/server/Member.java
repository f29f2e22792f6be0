/*
 * Stand-in for MAIN's server, which can't be had here: one account, as StubServer keeps it in
 * memory (credentials, points ledger, redeemed swag codes, poll votes, Swago claims).
 */
package stubs.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Member {
    /** One ledger line: what was credited (n, c as LedgerResponse names them) and on which day. */
    static class Entry {
        final String n;
        final int c;
        final LocalDate day;
        final boolean bonus;

        Entry(String n, int c, LocalDate day, boolean bonus) {
            this.n = n;
            this.c = c;
            this.day = day;
            this.bonus = bonus;
        }
    }

    final int id;
    final String email;
    final String password;
    /** The Google/Apple id token or Facebook signed request of a social sign-up, else null. */
    final String socialToken;
    final LocalDate registered = LocalDate.now();
    final List<Entry> ledger = new ArrayList<>();
    final Set<String> redeemedCodes = new HashSet<>();
    final Map<Integer, Integer> pollVotes = new HashMap<>();
    final Set<Integer> claimedPatterns = new HashSet<>();
    /** Swago activity flags fulfilled so far. */
    int activityBits;

    Member(int id, String email, String password, String socialToken) {
        this.id = id;
        this.email = email;
        this.password = password;
        this.socialToken = socialToken;
    }

    int balance() {
        int sum = 0;
        for (Entry e : ledger) {
            sum += e.c;
        }
        return sum;
    }

    /** What the member earned today, daily-goal bonuses left out. */
    int earnedToday() {
        int sum = 0;
        for (Entry e : ledger) {
            if (e.day.equals(LocalDate.now()) && !e.bonus && e.c > 0) {
                sum += e.c;
            }
        }
        return sum;
    }

    boolean hasBonusToday(String name) {
        for (Entry e : ledger) {
            if (e.bonus && e.day.equals(LocalDate.now()) && e.n.equals(name)) {
                return true;
            }
        }
        return false;
    }
}
