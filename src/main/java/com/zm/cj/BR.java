/*
 * Gives each data-binding layout variable a fixed int id, numbered from 0 in alphabetical order of
 * the names. Generated bindings identify variables by these numbers rather than by name.
 */
package com.zm.cj;

/**
 * Ids of the data-binding variables, the same ids that DataBinderMapperImpl.VariableNames names
 * and that the bindings pass to setVariable and notifyPropertyChanged.
 */
public class BR {
  /**
   * In data binding, 0 stands for every property at once, so notifyPropertyChanged with it
   * refreshes all bound expressions.
   */
  public static final int _all = 0;
  /**
   * LoadMoreAdapter takes one of these ids as variableId and hands it to setVariable for each row.
   */
  public static final int allCategory = 1;
  public static final int allFriends = 2;
  public static final int badGoods = 3;
  public static final int bagMenu = 4;
  public static final int cashAccount = 5;
  public static final int cashLogData = 6;
  public static final int children = 7;
  public static final int commonMessage = 8;
  public static final int dealPropData = 9;
  public static final int equipmentData = 10;
  public static final int exchangeData = 11;
  public static final int groupUser = 12;
  public static final int hxGroup = 13;
  public static final int imCommonData = 14;
  public static final int imConfirmGroupData = 15;
  public static final int imConfirmMessage = 16;
  public static final int imGroupSearchData = 17;
  public static final int imSearchData = 18;
  public static final int inputMenu = 19;
  public static final int keyMenu = 20;
  public static final int ktvMenu = 21;
  public static final int menuItem = 22;
  public static final int orderList = 23;
  public static final int parent = 24;
  public static final int portal = 25;
  public static final int rank = 26;
  public static final int receive = 27;
  public static final int shop = 28;
  public static final int userDealPropData = 29;
  public static final int vipData = 30;
  public static final int vm = 31;
  public static final int walletData = 32;
}
