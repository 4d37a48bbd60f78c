/*
 * Declares integer status codes as interface constants, one for each value from 10001 to 10050.
 * STATUS_MIN and STATUS_MAX mark the ends of that range so a caller can range-check a code. A
 * second block gives eighteen of these values another name. Each alias equals its numbered
 * constant, so a comparison by value cannot tell them apart.
 */
package vibrator;

/**
 * This class action to define a series of state codes
 */
public interface StatusCodes {

    /**
     * Lowest status code
     */
    int STATUS_MIN = 10001;
    /**
     * Highest status code
     */
    int STATUS_MAX = 10050;

    /**
     * Each name's suffix equals its value, giving 50 codes, which matches STATUS_MAX - STATUS_MIN
     * + 1.
     */
    int STATUS_10001 = 10001;
    int STATUS_10002 = 10002;
    int STATUS_10003 = 10003;
    int STATUS_10004 = 10004;
    int STATUS_10005 = 10005;
    int STATUS_10006 = 10006;
    int STATUS_10007 = 10007;
    int STATUS_10008 = 10008;
    int STATUS_10009 = 10009;
    int STATUS_10010 = 10010;
    int STATUS_10011 = 10011;
    int STATUS_10012 = 10012;
    int STATUS_10013 = 10013;
    int STATUS_10014 = 10014;
    int STATUS_10015 = 10015;
    int STATUS_10016 = 10016;
    int STATUS_10017 = 10017;
    int STATUS_10018 = 10018;
    int STATUS_10019 = 10019;
    int STATUS_10020 = 10020;
    int STATUS_10021 = 10021;
    int STATUS_10022 = 10022;
    int STATUS_10023 = 10023;
    int STATUS_10024 = 10024;
    int STATUS_10025 = 10025;
    int STATUS_10026 = 10026;
    int STATUS_10027 = 10027;
    int STATUS_10028 = 10028;
    int STATUS_10029 = 10029;
    int STATUS_10030 = 10030;
    int STATUS_10031 = 10031;
    int STATUS_10032 = 10032;
    int STATUS_10033 = 10033;
    int STATUS_10034 = 10034;
    int STATUS_10035 = 10035;
    int STATUS_10036 = 10036;
    int STATUS_10037 = 10037;
    int STATUS_10038 = 10038;
    int STATUS_10039 = 10039;
    int STATUS_10040 = 10040;
    int STATUS_10041 = 10041;
    int STATUS_10042 = 10042;
    int STATUS_10043 = 10043;
    int STATUS_10044 = 10044;
    int STATUS_10045 = 10045;
    int STATUS_10046 = 10046;
    int STATUS_10047 = 10047;
    int STATUS_10048 = 10048;
    int STATUS_10049 = 10049;
    int STATUS_10050 = 10050;

    // second set of names for some of the codes above
    int STATUS_10001_ALIAS = 10001;
    int STATUS_10002_ALIAS = 10002;
    int STATUS_10003_ALIAS = 10003;
    int STATUS_10004_ALIAS = 10004;
    int STATUS_10005_ALIAS = 10005;
    int STATUS_10006_ALIAS = 10006;
    int STATUS_10007_ALIAS = 10007;
    int STATUS_10008_ALIAS = 10008;
    int STATUS_10009_ALIAS = 10009;
    /**
     * The aliases jump from 10009 to 10024, so the values in between have only their numbered
     * name.
     */
    int STATUS_10024_ALIAS = 10024;
    int STATUS_10025_ALIAS = 10025;
    int STATUS_10026_ALIAS = 10026;
    int STATUS_10029_ALIAS = 10029;
    int STATUS_10032_ALIAS = 10032;
    int STATUS_10034_ALIAS = 10034;
    int STATUS_10035_ALIAS = 10035;
    int STATUS_10038_ALIAS = 10038;
    int STATUS_10039_ALIAS = 10039;

}
