/*
 * Decodes text from a sequence of boolean entries (bits.c) by reading fixed-width unsigned fields
 * with g and mapping value ranges to characters. Three readers share the work: n pairs k with b's
 * 5/6-bit table, p pairs l with d's 5/7/8-bit table, and q pairs m with e's pairs of base-11
 * values, with o picking one per round from b.c() and b.d(). All three append to the scratch
 * builder c, and when a reader stops, h, i and j test the entries that follow to decide which
 * calls to make on b. a() drives the whole decode by repeating c() until a pass makes no progress.
 */
package p6;

public final class s_2 {

    /**
     * Shared by every reader: each decoded item's end is passed to b.h, and b.a() is read as the
     * next start.
     */
    public final m_2 b = new m_2();
    public final e6.a_2 a;
    /**
     * Scratch text shared by n, p and q; c() clears it and seeds it with carried-over text before
     * each pass.
     */
    public final StringBuilder c = new StringBuilder();

    public s_2(e6.a_2 bits) {
        this.a = bits;
    }

    /**
     * Reads count entries from start as an unsigned number, first entry most significant: entries
     * true, false, true give 5 (binary 101).
     */
    public static int g(e6.a_2 bits, int start, int count) {
        int value = 0;

        for(int offset = 0; offset < count; ++offset) {
            if (bits.c(start + offset)) {
                value |= 1 << count - offset - 1;
            }
        }

        return value;
    }

    /**
     * Repeats c() from position, appends r_2.a's non-null output for each pass, carries info.c()
     * into the next pass only when info.d() is true, and stops when a pass ends where it started.
     */
    public String a(StringBuilder builder, int position) throws a6.f_2, a6.i_2 {
        String remaining = null;
        while (true) {
            o_2 info = this.c(position, remaining);
            String parsed = r_2.a(info.b());
            if (parsed != null) {
                builder.append(parsed);
            }

            remaining = info.d() ? String.valueOf(info.c()) : null;
            if (position == info.a()) {
                return builder.toString();
            }

            position = info.a();
        }
    }

    /**
     * 5-bit values: 15 gives '$' and 5 to 14 add 43, so 5 gives '0' and 14 gives '9'; anything
     * else is reread as 6 bits.
     */
    public final n_2 b(int position) {
        final int shortValue = this.f(position, 5);
        if (shortValue == 15) {
            return new n_2(position + 5, '$');
        } else if (shortValue >= 5 && shortValue < 15) {
            return new n_2(position + 5, (char)(shortValue + 43));
        } else {
            int value = this.f(position, 6);
            // 6-bit 32 to 57 add 33, giving 'A' to 'Z'; 58 to 62 are punctuation and anything else
            // throws, so callers check k first.
            if (value >= 32 && value < 58) {
                return new n_2(position + 6, (char)(value + 33));
            } else {
                char symbol;
                switch(value) {
                    case 58:
                        symbol = '*';
                        break;
                    case 59:
                        symbol = ',';
                        break;
                    case 60:
                        symbol = '-';
                        break;
                    case 61:
                        symbol = '.';
                        break;
                    case 62:
                        symbol = '/';
                        break;
                    default:
                        throw new IllegalStateException("Decoding invalid alphanumeric value: " + value);
                }

                return new n_2(position + 6, symbol);
            }
        }
    }

    /**
     * Because the shared builder is cleared, earlier text survives only through remaining; the
     * result carries info.c() only when o() returned non-null info with d() true.
     */
    public o_2 c(int position, String remaining) throws a6.f_2 {
        this.c.setLength(0);
        if (remaining != null) {
            this.c.append(remaining);
        }

        this.b.h(position);
        o_2 info = this.o();
        return info != null && info.d() ? new o_2(this.b.a(), this.c.toString(), info.c()) : new o_2(this.b.a(), this.c.toString());
    }

    /**
     * Same 5-bit cases as b; otherwise 7-bit 64 to 89 add 1 ('A' to 'Z') and 90 to 115 add 7 ('a'
     * to 'z').
     */
    public final n_2 d(int position) throws a6.f_2 {
        int value = this.f(position, 5);
        if (value == 15) {
            return new n_2(position + 5, '$');
        } else if (value >= 5 && value < 15) {
            return new n_2(position + 5, (char)(value + 43));
        } else {
            value = this.f(position, 7);
            if (value >= 64 && value < 90) {
                return new n_2(position + 7, (char)(value + 1));
            } else if (value >= 90 && value < 116) {
                return new n_2(position + 7, (char)(value + 7));
            } else {
                // 8-bit 232 to 252 map to the punctuation and space below; anything else throws
                // from a6.f_2.a(), and l accepts exactly these ranges.
                value = this.f(position, 8);
                char symbol;
                switch(value) {
                    case 232:
                        symbol = '!';
                        break;
                    case 233:
                        symbol = '"';
                        break;
                    case 234:
                        symbol = '%';
                        break;
                    case 235:
                        symbol = '&';
                        break;
                    case 236:
                        symbol = '\'';
                        break;
                    case 237:
                        symbol = '(';
                        break;
                    case 238:
                        symbol = ')';
                        break;
                    case 239:
                        symbol = '*';
                        break;
                    case 240:
                        symbol = '+';
                        break;
                    case 241:
                        symbol = ',';
                        break;
                    case 242:
                        symbol = '-';
                        break;
                    case 243:
                        symbol = '.';
                        break;
                    case 244:
                        symbol = '/';
                        break;
                    case 245:
                        symbol = ':';
                        break;
                    case 246:
                        symbol = ';';
                        break;
                    case 247:
                        symbol = '<';
                        break;
                    case 248:
                        symbol = '=';
                        break;
                    case 249:
                        symbol = '>';
                        break;
                    case 250:
                        symbol = '?';
                        break;
                    case 251:
                        symbol = '_';
                        break;
                    case 252:
                        symbol = ' ';
                        break;
                    default:
                        throw a6.f_2.a();
                }

                return new n_2(position + 8, symbol);
            }
        }
    }

    public final p_2 e(int position) throws a6.f_2 {
        // With fewer than 7 entries left before a.g(), a 4-bit tail is read and the position jumps
        // to a.g(): 0 gives the pair (10, 10), and any other v gives (v - 1, 10), e.g. 4 gives (3,
        // 10).
        if (position + 7 > this.a.g()) {
            int value = this.f(position, 4);
            if (value == 0) {
                return new p_2(this.a.g(), 10, 10);
            } else {
                return new p_2(this.a.g(), value - 1, 10);
            }
        } else {
            // Otherwise a 7-bit value minus 8 is split in base 11: 50 becomes 42, giving 3 and 9.
            int value = this.f(position, 7) - 8;
            int first = value / 11;
            return new p_2(position + 7, first, value % 11);
        }
    }

    public int f(int position, int count) {
        return g(this.a, position, count);
    }

    /**
     * True only if all three entries from position lie below a.g() and none is set.
     */
    public final boolean h(int position) {
        int end = position + 3;
        if (end > this.a.g()) {
            return false;
        } else {
            while(position < end) {
                if (this.a.c(position)) {
                    return false;
                }

                ++position;
            }

            return true;
        }
    }

    /**
     * Expects unset, unset, set, unset, unset; entries at or past a.g() are not checked, so a
     * shorter tail matching the start also passes, but at least one entry must exist.
     */
    public final boolean i(int position) {
        if (position + 1 > this.a.g()) {
            return false;
        } else {
            for(int offset = 0; offset < 5; ++offset) {
                int index = offset + position;
                if (index >= this.a.g()) {
                    break;
                }

                if (offset == 2) {
                    if (!this.a.c(position + 2)) {
                        return false;
                    }
                } else if (this.a.c(index)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Like i, but with four unset entries and no set one.
     */
    public final boolean j(int position) {
        if (position + 1 > this.a.g()) {
            return false;
        } else {
            for(int offset = 0; offset < 4; ++offset) {
                int index = offset + position;
                if (index >= this.a.g()) {
                    break;
                }

                if (this.a.c(index)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Accepts 5-bit 5 to 15, else 6-bit 16 to 62; a 6-bit 16 to 31 has a 5-bit prefix of 8 to 15
     * already accepted, so only 32 to 62 reach b's 6-bit table and b never throws on accepted
     * input.
     */
    public final boolean k(int position) {
        if (position + 5 > this.a.g()) {
            return false;
        } else {
            int value = this.f(position, 5);
            if (value >= 5 && value < 16) {
                return true;
            } else if (position + 6 > this.a.g()) {
                return false;
            } else {
                value = this.f(position, 6);
                return value >= 16 && value < 63;
            }
        }
    }

    /**
     * Mirrors d's tables, checking that enough entries remain for each width before reading it.
     */
    public final boolean l(int position) {
        if (position + 5 > this.a.g()) {
            return false;
        } else {
            int value = this.f(position, 5);
            if (value >= 5 && value < 16) {
                return true;
            } else if (position + 7 > this.a.g()) {
                return false;
            } else {
                value = this.f(position, 7);
                if (value >= 64 && value < 116) {
                    return true;
                } else if (position + 8 > this.a.g()) {
                    return false;
                } else {
                    value = this.f(position, 8);
                    return value >= 232 && value < 253;
                }
            }
        }
    }

    /**
     * Needs at least 4 entries; with 7 or more it returns false only when the first four are all
     * unset.
     */
    public final boolean m(int position) {
        if (position + 7 > this.a.g()) {
            return position + 4 <= this.a.g();
        } else {
            int index = position;

            do {
                final int end = position + 3;
                if (index >= end) {
                    return this.a.c(end);
                }

                if (this.a.c(index)) {
                    return true;
                }

                ++index;
            } while(true);
        }
    }

    /**
     * Decodes with b while k accepts, finishing early with the text so far if an item reports c().
     * Otherwise the h pattern leads to b.b(3) then b.g(), and the i pattern to b.b(5) (or
     * b.h(a.g()) when 5 or fewer entries remain) then b.f().
     */
    public final l_2 n() {
        l_2 result;
        while(true) {
            result = null;
            if (!this.k(this.b.a())) {
                break;
            }

            n_2 decoded = this.b(this.b.a());
            this.b.h(decoded.a());
            if (decoded.c()) {
                result = new l_2(new o_2(this.b.a(), this.c.toString()), true);
                break;
            }

            this.c.append(decoded.b());
        }

        if (result == null) {
            if (this.h(this.b.a())) {
                this.b.b(3);
                this.b.g();
            } else if (this.i(this.b.a())) {
                if (this.b.a() + 5 < this.a.g()) {
                    this.b.b(5);
                } else {
                    this.b.h(this.a.g());
                }

                this.b.f();
            }

            result = new l_2(false);
        }

        return result;
    }

    /**
     * Runs the reader chosen by b.c() and b.d(), with q as the default, until one reports finished
     * or a round leaves b.a() unchanged, so a stalled reader cannot loop forever.
     */
    public final o_2 o() throws a6.f_2 {
        int position;
        l_2 result;
        boolean finished;
        do {
            position = this.b.a();
            if (this.b.c()) {
                result = this.n();
            } else if (this.b.d()) {
                result = this.p();
            } else {
                result = this.q();
            }

            finished = result.b();
        } while ((position != this.b.a() || finished) && !finished);

        return result.a();
    }

    /**
     * Same shape as n but uses l and d, and calls b.e() instead of b.f() after the i pattern.
     */
    public final l_2 p() throws a6.f_2 {
        l_2 result;
        while(true) {
            result = null;
            if (!this.l(this.b.a())) {
                break;
            }

            n_2 decoded = this.d(this.b.a());
            this.b.h(decoded.a());
            if (decoded.c()) {
                result = new l_2(new o_2(this.b.a(), this.c.toString()), true);
                break;
            }

            this.c.append(decoded.b());
        }

        if (result == null) {
            if (this.h(this.b.a())) {
                this.b.b(3);
                this.b.g();
            } else if (this.i(this.b.a())) {
                if (this.b.a() + 5 < this.a.g()) {
                    this.b.b(5);
                } else {
                    this.b.h(this.a.g());
                }

                this.b.e();
            }

            result = new l_2(false);
        }

        return result;
    }

    /**
     * Each pair from e is appended value by value; d() ends the pass before either value is
     * appended, carrying the second value as c() only when e() is false, and e() alone ends it
     * after the first value.
     */
    public final l_2 q() throws a6.f_2 {
        while(this.m(this.b.a())) {
            p_2 numeric = this.e(this.b.a());
            this.b.h(numeric.a());
            if (numeric.d()) {
                o_2 info;
                if (numeric.e()) {
                    info = new o_2(this.b.a(), this.c.toString());
                } else {
                    info = new o_2(this.b.a(), this.c.toString(), numeric.c());
                }
                return new l_2(info, true);
            }

            this.c.append(numeric.b());
            if (numeric.e()) {
                o_2 info = new o_2(this.b.a(), this.c.toString());
                return new l_2(info, true);
            }

            this.c.append(numeric.c());
        }

        // After the loop, four unset entries lead to b.e() then b.b(4).
        if (this.j(this.b.a())) {
            this.b.e();
            this.b.b(4);
        }

        return new l_2(false);
    }
}
