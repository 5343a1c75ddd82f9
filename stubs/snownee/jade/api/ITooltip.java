// Stand-in for Jade's ITooltip.
package snownee.jade.api;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class ITooltip extends ArrayList<ITooltip.Line> {
    public record Line(Identifier tag, Component component) {}

    public void add(Component component) { add(new Line(null, component)); }

    public boolean replace(Identifier tag, Component component) {
        replaceAll(line -> tag.equals(line.tag()) ? new Line(tag, component) : line);
        return !get(tag).isEmpty();
    }

    public void remove(Identifier tag) { removeIf(line -> tag.equals(line.tag())); }
    public List<Component> get(Identifier tag) { return stream().filter(line -> tag.equals(line.tag())).map(Line::component).toList(); }
}
