// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): what a MagicIndicator hosts.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onPageSelected(int position);
}
