/*
 * Holds a label, a text and a count together with the MainUI it was made for.
 */
package com.weltevex.ui;

final class MainViewState
{

    MainViewState(MainUI ui)
    {
        this.ui = ui;
    }

    public String label;
    public String text;
    public int count;

    final MainUI ui;
}
