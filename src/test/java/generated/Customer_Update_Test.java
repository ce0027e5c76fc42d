/*
 * Runs the Robot tests of one suite file as JUnit tests inside a Spring test context. A static
 * suite is parsed once on first use and started if needed, and setUp triggers this before every
 * test method. Each test method looks up one Robot test by name, fails if the suite lacks it, and
 * passes only if the run succeeds. The class-level teardown closes the suite after the last test.
 */
package generated;

import com.calvitro.atddengine.framework.RobotSettings;
import com.calvitro.atddengine.framework.RobotTest;
import com.calvitro.atddengine.framework.RobotTestResult;
import com.calvitro.atddengine.framework.RobotTestSuite;
import com.calvitro.atddengine.framework.RobotTestSuiteFactory;
import com.calvitro.atddengine.framework.impl.DefaultPythonProvider;
import com.calvitro.atddengine.framework.impl.PythonAware;
import com.calvitro.atddengine.framework.impl.PythonRobotTestSuiteFactory;

import java.io.File;
import java.io.IOException;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = { "/META-INF/atdd-subscriptionservicemock-test-spring.xml" })
public class Customer_Update_Test {

	// Static so the parsed suite outlives the separate instance JUnit creates for each test
	// method; it stays null until the first startSuite call succeeds.
	public static RobotTestSuite robotTestSuite;

	private RobotTest currentRobotTest;

	public static void startSuite() throws IOException {
		// Parsing happens only once per loaded class, so repeated calls from setUp reuse the same
		// suite.
		if (robotTestSuite == null) {
			final PythonAware pythonAware = new DefaultPythonProvider(
					new String[] {
							"target/dependencies/atdd/keywords",
							"src/test/resources/atdd/keywords" });
			RobotSettings robotSettings = new RobotSettings();

			robotSettings.setOutputDir(new File(
					"target/atdd/reports"));
			// The log name becomes "Customer_Update_Test-log"; the output and report names below
			// follow the same class-name-plus-suffix pattern.
			robotSettings.setLogName("Customer_Update_Test" + "-log");
			robotSettings.setOutputName("Customer_Update_Test" + "-output");
			robotSettings.setReportName("Customer_Update_Test" + "-report");

			final RobotTestSuiteFactory robotTestSuiteFactory = new PythonRobotTestSuiteFactory(pythonAware);
			robotTestSuite = robotTestSuiteFactory.parseTestSuite(robotSettings, new File(
					"src/test/resources/atdd/suites/Customer_Update_Test.txt"));
		}
		// Checked apart from the null check, so a suite that exists but is not yet started is
		// still started before the test body runs.
		if (!robotTestSuite.isStarted()) {
			robotTestSuite.start();
		}
	}

	@AfterClass
	public static void tearDownSuite() {
		// The field is null when no startSuite call completed, for example when parsing threw, and
		// then there is nothing to close.
		if (robotTestSuite != null) {
			robotTestSuite.close();
		}
	}

	@Before
	public void setUp() throws IOException {
		startSuite();
	}


	@Test
	public void Test_Customer_Update_Email_Verification() {
		final RobotTest robotTest = robotTestSuite.getRobotTest("Test_Customer_Update_Email_Verification");
		currentRobotTest = robotTestSuite.getRobotTest("Test_Customer_Update_Email_Verification");
		// Fails with a readable message if the suite file has no test of this name, before run is
		// reached.
		Assert.assertNotNull("Robot test: 'Test_Customer_Update_Email_Verification' not found", currentRobotTest);
		final RobotTestResult robotTestResult = robotTest.run();
		// The Robot result's message is the JUnit failure text, so the reason for a failed run
		// shows in the test report.
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}


	@Test
	public void Test_Customer_Update_All_NoVerification() {
		final RobotTest robotTest = robotTestSuite.getRobotTest("Test_Customer_Update_All_NoVerification");
		currentRobotTest = robotTestSuite.getRobotTest("Test_Customer_Update_All_NoVerification");
		Assert.assertNotNull("Robot test: 'Test_Customer_Update_All_NoVerification' not found", currentRobotTest);
		final RobotTestResult robotTestResult = robotTest.run();
		Assert.assertTrue(robotTestResult.getMessage(), robotTestResult.isSuccess());
	}


}
