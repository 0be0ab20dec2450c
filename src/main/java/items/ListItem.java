package items;

/**
 * One entry of the live wallpaper list; an ImageEntry shows as a card, any other item as "Ad".
 */
public interface ListItem {
}
