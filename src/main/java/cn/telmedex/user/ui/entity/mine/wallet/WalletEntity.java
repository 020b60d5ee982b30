/*
 * Holds three money values as Strings; only money can change after loading, through setMoney.
 */
package cn.telmedex.user.ui.entity.mine.wallet;

/**
 * Wallet balance, frozen money and the withdraw fee rate (cash). All are Strings.
 */
public class WalletEntity {

    private String money;
    private String frozen_money;
    private String cash;

    public String getMoney() {
        return money;
    }

    /**
     * Replaces only the balance; frozen_money and cash keep their values.
     */
    public void setMoney(String money) {
        this.money = money;
    }

    public String getFrozen_money() {
        return frozen_money;
    }

    public String getCash() {
        return cash;
    }
}
