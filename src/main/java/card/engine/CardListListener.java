/*
 * Receives the merged card list once all four readers have reported.
 */
package card.engine;

import java.util.ArrayList;

import app.model2.TextItemApi;

public interface CardListListener {
    void onCardsLoaded(ArrayList<TextItemApi> list);
}
