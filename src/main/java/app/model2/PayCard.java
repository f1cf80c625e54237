package app.model2;

public interface PayCard {
    String getPan();
}
