/*
 * Holds SQL keyword, operator and punctuation pieces for building statements by string
 * concatenation. Most are padded with a space on each side so adjacent pieces never fuse: SELECT +
 * "*" + FROM + "job" yields " SELECT * FROM job".
 */
package com.wellatec.jdsync.sql;

/**
 * The Class SqlConstants. Contains constants for building SQL commands.
 * 
 */
public final class SqlConstants {

  /**
   * The private constructor means the class only ever serves its static constants.
   */
  private SqlConstants() {
    /* Not instantiable. */
  }

  /* Keywords constants. */
  
  public static final String NOT_NULL = " NOT NULL ";
  /**
   * SQLite ignores extra whitespace, so joining two padded constants only leaves a double space.
   */
  public static final String DELETE = " DELETE ";
  public static final String SELECT = " SELECT ";
  public static final String CASE = " CASE ";
  public static final String WHEN = " WHEN ";
  public static final String THEN = " THEN ";
  public static final String ELSE = " ELSE ";
  public static final String END = " END ";
  public static final String FROM = " FROM ";
  public static final String WHERE = " WHERE ";
  public static final String DROP = " DROP ";
  public static final String ADD = " ADD ";
  public static final String IF_EXISTS = " IF EXISTS ";
  public static final String AS = " AS ";
  public static final String TABLE = " TABLE ";
  public static final String COLUMN = " COLUMN ";
  public static final String ALTER = " ALTER ";
  public static final String NOT = " NOT ";
  
  /* Join constants. */
  
  public static final String LEFT_OUTER_JOIN = " LEFT OUTER JOIN ";
  public static final String ON = " ON ";
  
  /* Condition constants. */
  
  public static final String AND = " AND ";
  public static final String OR = " OR ";
  public static final String IN_STATEMENT = " IN ";
  public static final String LIKE = " LIKE ";
  public static final String GROUP_BY = " GROUP BY ";
  public static final String HAVING = " HAVING ";
  public static final String IS_NOT_NULL = " IS NOT NULL ";
  public static final String IS_NULL = " IS NULL ";
  
  /* Operator constants. */
  
  public static final String GREATER_SIGN = " > ";
  public static final String GREATER_OR_EQUAL_SIGN = " >= ";
  public static final String LESS_SIGN = " < ";
  public static final String LESS_OR_EQUAL_SIGN = " <= ";
  public static final String EQUALS_SIGN = " = ";
  public static final String NOT_EQUALS_SIGN = " != ";
  
  /* Helper constants. */
  
  public static final String SEMICOLON = ";";
  public static final String LEFT_PARENTHESIS = " ( ";
  public static final String RIGHT_PARENTHESIS = " ) ";

  /**
   * Left unpadded so it sits flush inside templates such as EQUALS_ANY or in a parameter list like
   * "?, ?".
   */
  public static final String QUESTION_MARK_NO_WHITESPACE = "?";
  /**
   * Unpadded so it can wrap a LIKE pattern directly: "%" + "ab" + "%" gives "%ab%".
   */
  public static final String ANY_CHAR_NO_WHITESPACE = "%";
  /**
   * Evaluates to " = ?", a comparison against one bound argument.
   */
  public static final String EQUALS_ANY = EQUALS_SIGN + QUESTION_MARK_NO_WHITESPACE;
  public static final String DELIMITER = ", ";
  public static final String COUNT_STATEMENT = " count(*) ";
  /**
   * Has only a leading space, since it is appended after a column or expression.
   */
  public static final String COLLATE_NOCASE = " COLLATE NOCASE";
}
