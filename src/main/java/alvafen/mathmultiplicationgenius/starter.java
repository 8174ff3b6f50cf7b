package alvafen.mathmultiplicationgenius;

/**
 * B4A's Starter service module. Nothing in the app gives it work, so it holds no subs.
 */
public class starter {
}
