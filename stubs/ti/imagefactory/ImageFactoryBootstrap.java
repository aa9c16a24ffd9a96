// Stand-in for the ti.imagefactory module's JavaScript bindings.
package ti.imagefactory;

public class ImageFactoryBootstrap
{
}
