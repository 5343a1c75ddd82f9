// Stand-in for Jade's WailaPlugin mark.
package snownee.jade.api;

public @interface WailaPlugin {
}
